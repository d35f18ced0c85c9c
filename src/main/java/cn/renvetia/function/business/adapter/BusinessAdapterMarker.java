/*
 * Declares no methods, so it serves only as a type tag.
 */
package cn.renvetia.function.business.adapter;

public interface BusinessAdapterMarker {

}

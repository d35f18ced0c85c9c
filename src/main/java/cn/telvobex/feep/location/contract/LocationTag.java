/*
 * Declares no methods, so implementing it adds only this type.
 */
package cn.telvobex.feep.location.contract;

public interface LocationTag {
}

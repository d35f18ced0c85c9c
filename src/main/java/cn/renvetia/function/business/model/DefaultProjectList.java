/*
 * An implementation of BusinessAdapterMarker with no fields and a no-argument constructor.
 */
package cn.renvetia.function.business.model;

import cn.renvetia.function.business.adapter.BusinessAdapterMarker;

import java.util.ArrayList;

public class DefaultProjectList implements BusinessAdapterMarker {
    public DefaultProjectList() {
        new ArrayList<>();
    }
}

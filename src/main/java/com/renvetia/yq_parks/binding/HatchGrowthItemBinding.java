/*
 * Abstract data-binding holder for a list row that exposes a HistogramView and keeps a bindable
 * HatchGrowthResponse.ListBean item, with both handed to subclasses through the ViewDataBinding
 * constructor.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import cn.renvetia.model.protocol.hatch.HatchGrowthResponse;
import cn.renvetia.support.view.histogram.HistogramView;

public abstract class HatchGrowthItemBinding extends ViewDataBinding {

    public final HistogramView histogramView;

    /**
     * No setter is declared here, so only subclasses can assign this item.
     */
    @Bindable
    protected HatchGrowthResponse.ListBean item;

    protected HatchGrowthItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     HistogramView histogramView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.histogramView = histogramView;
    }
}

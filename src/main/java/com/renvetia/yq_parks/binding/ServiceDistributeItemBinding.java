/*
 * Abstract data-binding base for one service distribution row drawn as a histogram. The
 * HistogramView is exposed as a final field, and a subclass implements setItem to keep the list
 * bean in item and rebind.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.model.protocol.servicecenter.ServiceDistributeResponse;
import cn.renvetia.support.view.histogram.HistogramView;

public abstract class ServiceDistributeItemBinding extends ViewDataBinding {
    protected ServiceDistributeItemBinding(Object bindingComponent, View root, int localFieldCount
            , HistogramView histogram) {
        super(bindingComponent, root, localFieldCount);
        this.histogram = histogram;
    }
    public abstract void setItem(@Nullable ServiceDistributeResponse.ListBean item);
    @NonNull public final HistogramView histogram;
    @Bindable protected ServiceDistributeResponse.ListBean item;
}

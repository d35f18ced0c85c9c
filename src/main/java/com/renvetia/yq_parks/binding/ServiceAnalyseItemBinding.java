/*
 * Base binding for a service-analysis row built from a ServiceAnalyseResponse.ListBean. It exposes
 * a HistogramView and the LinearLayout that holds it, keeps the bean in a bindable field, and
 * leaves setItem abstract.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.model.protocol.servicecenter.ServiceAnalyseResponse;
import cn.renvetia.support.view.histogram.HistogramView;

public abstract class ServiceAnalyseItemBinding extends ViewDataBinding {

    @Bindable
    protected ServiceAnalyseResponse.ListBean item;
    @NonNull
    public final HistogramView histogram;
    @NonNull
    public final LinearLayout container;

    /**
     * The histogram comes before the container in the argument list, and a subclass must pass them
     * in that order.
     */
    protected ServiceAnalyseItemBinding(Object bindingComponent, View root, int localFieldCount,
                                        HistogramView histogram, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.histogram = histogram;
        this.container = container;
    }

    public abstract void setItem(@Nullable ServiceAnalyseResponse.ListBean bean);
}

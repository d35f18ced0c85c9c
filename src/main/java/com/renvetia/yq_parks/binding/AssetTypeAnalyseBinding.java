/*
 * Declares a binding for one asset-type analysis item, pairing a histogram view and a container
 * with a bindable list entry. A subclass implements setItem to store the entry and push it into
 * the views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.model.protocol.asset.AssetTypeAnalysetResponse.ListBean;
import cn.renvetia.support.view.histogram.HistogramView;

public abstract class AssetTypeAnalyseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final HistogramView histogramView;

    @Bindable
    protected ListBean item;

    protected AssetTypeAnalyseBinding(Object bindingComponent, View root,
                                      int localFieldCount, HistogramView histogramView, LinearLayout containerLayout){
        super(bindingComponent, root, localFieldCount);
        this.histogramView = histogramView;
        this.containerLayout = containerLayout;
    }

    public abstract void setItem(@Nullable ListBean item);
}

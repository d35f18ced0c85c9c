/*
 * Base binding for a layout that exposes one HistogramHorizontalView. Its constructor passes the
 * binding component, root and field count to ViewDataBinding and stores the chart view.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import cn.renvetia.support.view.HistogramHorizontalView;

public abstract class HistogramHorizontalBinding extends ViewDataBinding {

    @NonNull
    public final HistogramHorizontalView chartView;

    protected HistogramHorizontalBinding(Object bindingComponent, View root, int localFieldCount,
                                         HistogramHorizontalView chartView) {
        super(bindingComponent, root, localFieldCount);
        this.chartView = chartView;
    }
}

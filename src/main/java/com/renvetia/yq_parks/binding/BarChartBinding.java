/*
 * Base binding for a layout that exposes a single MyBarChart. Its constructor passes the binding
 * component, root and local field count to ViewDataBinding and keeps the chart reference.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import cn.renvetia.view.MyBarChart;

public abstract class BarChartBinding extends ViewDataBinding {

    @NonNull
    public final MyBarChart chart;

    protected BarChartBinding(Object bindingComponent, View root, int localFieldCount,
                              MyBarChart chart) {
        super(bindingComponent, root, localFieldCount);
        this.chart = chart;
    }
}

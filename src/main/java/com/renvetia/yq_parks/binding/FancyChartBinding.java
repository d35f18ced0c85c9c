/*
 * Abstract data-binding class for a layout whose one exposed view is a FancyChart, handed in by
 * the generated subclass and kept in the chart field.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import cn.renvetia.support.view.fancychart.FancyChart;

public abstract class FancyChartBinding extends ViewDataBinding {
    @NonNull
    public final FancyChart chart;

    protected FancyChartBinding(Object _bindingComponent, View _root, int _localFieldCount, FancyChart chart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
    }
}

/*
 * Describes one property source item drawn as a BarChart from the charting library. The chart is
 * exposed so code can feed it data, and the PropertySourceListResponse.ListBean behind it is held
 * in a bindable field.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.model.protocol.property.PropertySourceListResponse;

import com.github.mikephil.charting.charts.BarChart;

public abstract class PropertySourceItemBinding extends ViewDataBinding {

    /**
     * The only view this binding exposes; chart data and styling are applied to it directly.
     */
    @NonNull
    public final BarChart chart;

    @Bindable
    protected PropertySourceListResponse.ListBean sourceItem;

    protected PropertySourceItemBinding(Object bindingComponent, View root, int localFieldCount, BarChart chart) {
        super(bindingComponent, root, localFieldCount);
        this.chart = chart;
    }

    public abstract void setSourceItem(@Nullable PropertySourceListResponse.ListBean sourceItem);
}

/*
 * Abstract binding that exposes a BarChart from the charting library as a public final field. It
 * holds a bindable YqwySourceListResponse.ListBean set through setSource, which a subclass
 * implements and which accepts null.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.model.protocol.yqwy.YqwySourceListResponse;

import com.github.mikephil.charting.charts.BarChart;

public abstract class YqwySourceChartBinding extends ViewDataBinding {

    @NonNull
    public final BarChart barChart;

    @Bindable
    protected YqwySourceListResponse.ListBean source;

    protected YqwySourceChartBinding(Object bindingComponent, View root, int localFieldCount
            , BarChart barChart
    ) {
        super(bindingComponent, root, localFieldCount);
        this.barChart = barChart;
    }

    public abstract void setSource(@Nullable YqwySourceListResponse.ListBean source);

}

/*
 * Abstract binding for a line-chart panel: it stores the chart view, the legend recycler and the
 * title text, all passed in by a subclass, in public final fields so callers can feed data to them
 * directly.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.renvetia.view.MyLineChart;

public abstract class LineChartBinding extends ViewDataBinding {

    @NonNull
    public final MyLineChart lineChart;

    @NonNull
    public final RecyclerView legendList;

    @NonNull
    public final TextView titleText;

    protected LineChartBinding(Object bindingComponent, View root, int localFieldCount
            , MyLineChart lineChart
            , RecyclerView legendList
            , TextView titleText) {
        // No bindable variables are declared here, so localFieldCount is only forwarded to
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.lineChart = lineChart;
        this.legendList = legendList;
        this.titleText = titleText;
    }

}

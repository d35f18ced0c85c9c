/*
 * Abstract data-binding base for a titled pie chart with a legend list below it that does not
 * scroll. The constructor keeps the title text, the chart and the legend as public final fields
 * for the concrete binding and the screen to fill.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.view.MyPieChart;

public abstract class AbstractPieChartBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final MyPieChart pieChart;

    @NonNull
    public final NoScrollListView legendList;

    /**
     * scrollContainer is accepted, but only the other three views are kept in fields.
     */
    protected AbstractPieChartBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , MyPieChart pieChart
            , NoScrollListView legendList
            , ScrollView scrollContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.pieChart = pieChart;
        this.legendList = legendList;
    }
}

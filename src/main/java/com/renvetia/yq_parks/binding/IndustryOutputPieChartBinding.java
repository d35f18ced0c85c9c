/*
 * Abstract base for a pie-chart layout binding. Its constructor passes the binding component, root
 * view and local field count to ViewDataBinding and keeps the chart and the list view as public
 * final fields for callers to use.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ScrollView;

import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.view.MyPieChart;

public abstract class IndustryOutputPieChartBinding extends ViewDataBinding {

    protected IndustryOutputPieChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyPieChart pieChart
        , NoScrollListView listView
        , ScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pieChart = pieChart;
        this.listView = listView;
    }

    // views
    @NonNull
    public final MyPieChart pieChart;
    @NonNull
    public final NoScrollListView listView;

}

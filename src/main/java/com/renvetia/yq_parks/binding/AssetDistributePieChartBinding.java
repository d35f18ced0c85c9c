/*
 * Base for a pie-chart layout binding, exposing the chart and the list beneath it as public final
 * view fields.
 */
package com.renvetia.yq_parks.binding;

import android.support.annotation.NonNull;
import cn.renvetia.support.view.NoScrollListView;

public abstract class AssetDistributePieChartBinding extends android.databinding.ViewDataBinding {


    protected AssetDistributePieChartBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , cn.renvetia.view.MyPieChart pieChart
        , cn.renvetia.support.view.NoScrollListView listView
        , android.widget.ScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Subclasses pass views already cast from the mapped array; each field is assigned once
        // here.
        this.pieChart = pieChart;
        this.listView = listView;
    }
    @NonNull
    public final cn.renvetia.view.MyPieChart pieChart;
    @NonNull
    public final cn.renvetia.support.view.NoScrollListView listView;
}

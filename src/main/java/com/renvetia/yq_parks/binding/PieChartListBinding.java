/*
 * Holds a MyPieChart, a NoScrollListView and a LoadingMaskView for a chart-with-list layout that
 * has no bound variable.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ScrollView;

import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.view.MyPieChart;

public abstract class PieChartListBinding extends ViewDataBinding {

    @NonNull
    public final MyPieChart pieChart;
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    public final LoadingMaskView loadingMask;

    /**
     * The scrollView argument is accepted but not kept, while the other three views become public
     * fields. Subclasses pass the views in, and screens use the fields directly.
     */
    protected PieChartListBinding(Object bindingComponent, View root, int localFieldCount, MyPieChart pieChart,
                                  NoScrollListView listView, LoadingMaskView loadingMask, ScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.pieChart = pieChart;
        this.listView = listView;
        this.loadingMask = loadingMask;
    }
}

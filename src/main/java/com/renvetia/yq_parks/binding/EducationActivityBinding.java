/*
 * Exposes the pie chart, its legend list and the surrounding scroll view of the enterprise
 * education screen as public fields for the screen code to fill. A subclass passes them in by
 * position, and no data is bound here.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ScrollView;

import cn.renvetia.support.view.NoScrollListView;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Enterprise education chart: the pie chart and its legend list.
 */
public abstract class EducationActivityBinding extends ViewDataBinding {
    public final PieChart pieChart;
    public final NoScrollListView legendList;
    public final ScrollView scrollWrap;

    protected EducationActivityBinding(Object bindingComponent, View root, int localFieldCount,
            PieChart pieChart,
            NoScrollListView legendList,
            ScrollView scrollWrap) {
        super(bindingComponent, root, localFieldCount);
        this.pieChart = pieChart;
        this.legendList = legendList;
        this.scrollWrap = scrollWrap;
    }
}

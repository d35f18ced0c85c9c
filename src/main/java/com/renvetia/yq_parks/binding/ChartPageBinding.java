/*
 * Declares the views of a page layout that pairs a PieChart with a NoScrollListView; generated
 * subclasses supply them in the constructor.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ScrollView;

import cn.renvetia.support.view.NoScrollListView;

import com.github.mikephil.charting.charts.PieChart;

public abstract class ChartPageBinding extends ViewDataBinding {

    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final NoScrollListView listView;

    protected ChartPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PieChart pieChart
            , NoScrollListView listview
            , ScrollView scrollView) {
        // Only pieChart and listview are kept as fields; the list view argument is stored under
        // the name listView.
        super(_bindingComponent, _root, _localFieldCount);
        this.pieChart = pieChart;
        this.listView = listview;
    }

}

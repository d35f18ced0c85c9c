/*
 * Holds four NoScrollListView lists and a MyPieChart for a layout with no bound variable. A
 * concrete subclass only has to pass these views to the constructor, and screens then use the
 * public fields.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ScrollView;

import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.view.MyPieChart;

public abstract class FourListPieChartBinding extends ViewDataBinding {

    @NonNull
    public final NoScrollListView firstList;
    @NonNull
    public final MyPieChart pieChart;
    @NonNull
    public final NoScrollListView secondList;
    @NonNull
    public final NoScrollListView thirdList;
    @NonNull
    public final NoScrollListView fourthList;

    /**
     * The scrollView argument is accepted but not stored in a field. The five other views are each
     * kept as a public final field.
     */
    protected FourListPieChartBinding(Object bindingComponent, View root, int localFieldCount,
                                      NoScrollListView firstList, MyPieChart pieChart,
                                      NoScrollListView secondList, NoScrollListView thirdList,
                                      ScrollView scrollView, NoScrollListView fourthList) {
        super(bindingComponent, root, localFieldCount);
        this.firstList = firstList;
        this.pieChart = pieChart;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
    }
}

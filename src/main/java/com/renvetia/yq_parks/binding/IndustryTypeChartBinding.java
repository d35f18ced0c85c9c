/*
 * Abstract binding for an industry type chart screen. It exposes a PieChart from the charting
 * library, a SegmentView, two NoScrollListViews and two LinearLayout wrappers as public final
 * fields. It stores a bindable IndustryTypeCountsListRequest set through setTypeCounts, which a
 * subclass implements.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.renvetia.model.protocol.industry.IndustryTypeCountsListRequest;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.SegmentView;

import com.github.mikephil.charting.charts.PieChart;

public abstract class IndustryTypeChartBinding extends ViewDataBinding {

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final NoScrollListView typeList;

    @NonNull
    public final LinearLayout typeWrap;

    @NonNull
    public final SegmentView segmentView;

    @NonNull
    public final LinearLayout countWrap;

    @NonNull
    public final NoScrollListView countList;

    @Bindable
    protected IndustryTypeCountsListRequest typeCounts;

    /**
     * Seven views follow localFieldCount. typeList and countList share a type, as do typeWrap and
     * countWrap, so the arguments must match this order or the list and wrapper fields end up
     * swapped.
     */
    protected IndustryTypeChartBinding(Object bindingComponent, View root, int localFieldCount
            , PieChart pieChart
            , NoScrollListView typeList
            , LinearLayout typeWrap
            , ScrollView contentWrap
            , SegmentView segmentView
            , LinearLayout countWrap
            , NoScrollListView countList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pieChart = pieChart;
        this.typeList = typeList;
        this.typeWrap = typeWrap;
        this.segmentView = segmentView;
        this.countWrap = countWrap;
        this.countList = countList;
    }

    public abstract void setTypeCounts(@Nullable IndustryTypeCountsListRequest typeCounts);

}

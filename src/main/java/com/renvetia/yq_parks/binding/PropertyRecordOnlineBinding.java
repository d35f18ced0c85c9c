/*
 * Holds the views of an online property record screen as public final fields: a BarChart, a
 * NoScrollListView, a LoadingMaskView, a VpSwipeRefreshLayout and a RecyclerView. It also holds a
 * @Bindable ChartsListBean. A concrete subclass passes the views to the constructor and implements
 * setChartsItem to store the chart entry and refresh its views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.renvetia.model.protocol.property.PropertyRecordOnlineResponse;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;

public abstract class PropertyRecordOnlineBinding extends ViewDataBinding {

    @NonNull
    public final BarChart barChart;
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    public final LoadingMaskView loadingMask;
    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The bound value is a ChartsListBean nested inside the response's DetailBean, not the whole
     * response.
     */
    @Bindable
    protected PropertyRecordOnlineResponse.DetailBean.ChartsListBean chartsItem;

    protected PropertyRecordOnlineBinding(Object bindingComponent, View root, int localFieldCount,
                                          BarChart barChart, NoScrollListView listView,
                                          LoadingMaskView loadingMask,
                                          VpSwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // Every view argument is stored; none is dropped.
        super(bindingComponent, root, localFieldCount);
        this.barChart = barChart;
        this.listView = listView;
        this.loadingMask = loadingMask;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setChartsItem(@Nullable PropertyRecordOnlineResponse.DetailBean.ChartsListBean vo);
}

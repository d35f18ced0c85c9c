/*
 * Abstract data-binding base for an asset home screen built from a swipe-refresh wrapper, a
 * loading mask, a header, a recycler view, a non-scrolling list and texts for summary, time,
 * address and status. A concrete subclass finds these views in the inflated layout and passes them
 * to the constructor in a fixed order. The constructor hands the root and field count to
 * ViewDataBinding and then keeps part of the views as public final fields. The subclass implements
 * setDetail to apply a nullable detail bean to those views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.renvetia.model.protocol.asset.AssetHomeResponse;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

public abstract class AssetHomeBinding extends ViewDataBinding {

    @Bindable
    protected AssetHomeResponse.DetailBean detail;

    /**
     * Twenty-nine views arrive in parameter order, but only eleven are stored; the delimiter,
     * marker, time-selection, address and divider images and layouts are not kept, so they can be
     * reached only by searching under the root view.
     */
    protected AssetHomeBinding(Object bindingComponent, View root_, int localFieldCount
            , RecyclerView recyclerView
            , LinearLayout contentLayout
            , ImageView divisionDelimiter
            , ImageView divisionDelimiter2
            , ImageView layoutTimeInterval
            , ImageView locationMarker
            , ImageView statusMarker
            , ImageView summary
            , ImageView timeMarker
            , ImageView timeSelect
            , ScrollView listHome
            , NoScrollListView listView
            , LoadingMaskView loadingMask
            , ImageView timeArrow
            , TextView titleText
            , RelativeLayout timeFull
            , RelativeLayout timeOut
            , RelativeLayout headerLayout
            , RelativeLayout timeIn
            , RelativeLayout timePre
            , VpSwipeRefreshLayout refreshLayout
            , View divider
            , LinearLayout divider1
            , ImageView address
            , TextView summaryText
            , ImageView timeIcon
            , TextView timeText
            , TextView addressText
            , TextView statusText
    ) {
        // The parent constructor must run before any final field is set, so the field assignments
        // follow it.
        super(bindingComponent, root_, localFieldCount);
        // Each stored field takes the parameter of the same name, so swapping two arguments of the
        // same type would silently attach the wrong view.
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.loadingMask = loadingMask;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.refreshLayout = refreshLayout;
        this.summaryText = summaryText;
        this.timeText = timeText;
        this.addressText = addressText;
        this.statusText = statusText;
    }
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * A NoScrollListView rather than a plain ListView; it comes from the support view package and
     * sits alongside the recycler view in the content area.
     */
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    public final LoadingMaskView loadingMask;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView statusText;
    public abstract void setDetail(@Nullable AssetHomeResponse.DetailBean detail);

}

/*
 * Declares the views and the bound myFollow value for the project panorama layout. The subclass
 * resolves each view from its slot array and passes it to the constructor, which stores it in a
 * public final field so callers can reach it directly. setMyFollow is left abstract so the
 * subclass can mark its dirty flag and schedule the rebind that writes myFollow into the texts.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollGridView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

public abstract class BusinessProjectPanoramaBinding extends ViewDataBinding {

    /**
     * The subclass reads myFollow only during its binding pass. Assign it through setMyFollow,
     * because a direct assignment sets no dirty flag and schedules no rebind.
     */
    @Bindable
    protected BusinessMyFollowVO myFollow;

    /**
     * Parameters follow the layout's view order, and several are stored under other names: desc
     * becomes gridView, emailList becomes listView, followDivider becomes bottomDivider,
     * followList becomes secondListView and followTools becomes footerLayout. Many parameters
     * share a type, so swapped arguments still compile but wire the wrong view.
     */
    protected BusinessProjectPanoramaBinding(Object bindingComponent, View root_, int localFieldCount
            , RecyclerView recyclerView
            , LinearLayout contentLayout
            , NoScrollGridView desc
            , View topDivider
            , NoScrollListView emailList
            , LinearLayout topLayout
            , View divider
            , LinearLayout emptyLayout
            , FrameLayout flTabMessage
            , View followDivider
            , NoScrollListView followList
            , LinearLayout followTools
            , LoadingMaskView loadingMask
            , VpSwipeRefreshLayout refreshLayout
            , ScrollView scrollView
            , TextView emptyText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.gridView = desc;
        this.listView = emailList;
        this.divider = divider;
        this.emptyLayout = emptyLayout;
        this.bottomDivider = followDivider;
        this.secondListView = followList;
        this.footerLayout = followTools;
        this.loadingMask = loadingMask;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.emptyText = emptyText;
    }
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final NoScrollGridView gridView;
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final NoScrollListView secondListView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LoadingMaskView loadingMask;
    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView emptyText;
    public abstract void setMyFollow(@Nullable BusinessMyFollowVO myFollow);

}

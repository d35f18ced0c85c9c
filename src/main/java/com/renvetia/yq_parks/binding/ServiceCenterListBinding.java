/*
 * Abstract data-binding base for a service-center list screen. It exposes as public final fields
 * the top and bottom layouts, the recycler and list views, the empty-state layout, the loading
 * mask and the swipe-refresh container. It also holds an included header binding that is
 * registered as a child binding. It has no bindable variables, so callers drive these views
 * directly.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

public abstract class ServiceCenterListBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * A nested binding for the included header layout rather than a plain view, so the header's
     * own fields are reached through it.
     */
    @NonNull
    public final HatchHeadBinding includedHeader;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    @NonNull
    public final VpSwipeRefreshLayout swipeRefreshLayout;

    /**
     * The image views at the end of the parameter list are accepted, but no fields are set from
     * them.
     */
    protected ServiceCenterListBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout topLayout
            , RelativeLayout bottomLayout
            , RecyclerView recyclerView
            , LinearLayout contentLayout
            , HatchHeadBinding includedHeader
            , RelativeLayout emptyLayout
            , NoScrollListView listView
            , LoadingMaskView loadingMaskView
            , VpSwipeRefreshLayout swipeRefreshLayout
            , ImageView promoteImage
            , ImageView acceptImage
            , ImageView policyAbsorptionImage
            , ImageView declareImage
            , ImageView talentImage
            , ImageView assessImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.includedHeader = includedHeader;
        // Registers the header as a contained binding, so running this binding's pending bindings
        // also runs the header's bindings.
        setContainedBinding(this.includedHeader);
        this.emptyLayout = emptyLayout;
        this.listView = listView;
        this.loadingMaskView = loadingMaskView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}

/*
 * Abstract binding for a scrolling list layout: it keeps a RecyclerView, a non-scrolling list and
 * an empty-state frame as public fields, all passed in by a subclass together with the scroll
 * view.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import cn.renvetia.support.view.NoScrollListView;

public abstract class ScrollListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NoScrollListView dataList;

    @NonNull
    public final FrameLayout emptyContainer;

    protected ScrollListBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , NoScrollListView dataList
            , FrameLayout emptyContainer
            , ScrollView scrollView) {
        // No bindable variables are declared here; localFieldCount is forwarded unchanged.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.dataList = dataList;
        this.emptyContainer = emptyContainer;
    }

}

/*
 * Describes a list area inside a FrameLayout. It offers both a RecyclerView and a
 * NoScrollListView, plus a TextView for the empty state. Code using this binding picks the list it
 * fills and can switch between a list and emptyView when there are no items.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.renvetia.support.view.NoScrollListView;

public abstract class NoScrollListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NoScrollListView listView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final FrameLayout container;

    /**
     * Stores the recycler, the list, the empty view and the container as final fields.
     */
    protected NoScrollListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, NoScrollListView listView, TextView emptyView, FrameLayout container, ScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.listView = listView;
        this.emptyView = emptyView;
        this.container = container;
    }
}

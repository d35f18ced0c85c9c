/*
 * Abstract data-binding base with no bound data, exposing a non-scrolling grid inside a
 * SwipeRefreshLayout so callers can fill the grid and drive the refresh state.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import cn.renvetia.support.view.NoScrollGridView;

public abstract class GridRefreshBinding extends ViewDataBinding {

    protected GridRefreshBinding(Object bindingComponent, View root_, int localFieldCount
            , NoScrollGridView gridView
            , SwipeRefreshLayout refreshLayout
    ) {
        // Only the component, root and field count go to the parent; both views are then kept as
        // fields.
        super(bindingComponent, root_, localFieldCount);
        this.gridView = gridView;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public final NoScrollGridView gridView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

}

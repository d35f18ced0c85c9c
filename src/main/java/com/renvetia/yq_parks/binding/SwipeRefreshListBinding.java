/*
 * Base binding for a searchable list screen. It exposes the search EditText, the LinearLayout
 * container and a SwipeRefreshRecyclerView, all set once in the constructor.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final SwipeRefreshRecyclerView listView;

    /**
     * The views are positional: search field, then container, then list. They are final, so the
     * references cannot be replaced after construction.
     */
    protected SwipeRefreshListBinding(
            Object bindingComponent, View root, int localFieldCount,
            EditText searchEdit, LinearLayout container, SwipeRefreshRecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
        this.container = container;
        this.listView = listView;
    }

}

/*
 * Abstract data-binding class for a searchable, refreshable list layout. The generated subclass
 * passes in the list container, the SwipeRefreshRecyclerView, the search EditText and the
 * StatusView, and this class keeps them in public final fields.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.telvobex.feep.core.common.view.StatusView;
import cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView;

public abstract class SwipeListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final SwipeRefreshRecyclerView recyclerView;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final StatusView statusView;

    /**
     * Parameters are matched by position, so a subclass must pass the layout, recycler view,
     * search input and status view in this order; the container argument ends up in listContainer.
     */
    protected SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container,
                               SwipeRefreshRecyclerView recyclerView, EditText searchInput, StatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = container;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.statusView = statusView;
    }

}

/*
 * Abstract binding base for a list page whose bindable item is the hosting list fragment itself,
 * not a data row, so layout expressions can read from that fragment. It exposes the swipe-refresh
 * list and the loading mask as public final fields, set once from the views a subclass passes in.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.renvetia.base.BaseListFragment;
import cn.renvetia.support.view.LoadingMaskView;

public abstract class ListPageBinding extends android.databinding.ViewDataBinding {

    /**
     * Holds a fragment rather than a data entry; it is set only through setItem.
     */
    @Bindable
    protected BaseListFragment mItem;

    protected ListPageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView refreshList
        , cn.renvetia.support.view.LoadingMaskView loadingView
        , cn.telvobex.feep.core.common.view.StatusView statusView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshList = refreshList;
        this.loadingView = loadingView;
    }
    public abstract void setItem(@Nullable BaseListFragment item);

    @NonNull
    public final cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView refreshList;
    @NonNull
    public final cn.renvetia.support.view.LoadingMaskView loadingView;
}

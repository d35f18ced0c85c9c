/*
 * Abstract data-binding base for a refreshable list layout made of a list view, a loading mask, a
 * swipe-refresh layout and a scroll view. Its constructor passes the binding component, root and
 * observed-field count to ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ScrollView;

import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoScrollListView listView
        , LoadingMaskView loadingMask
        , VpSwipeRefreshLayout swipeLayout
        , ScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

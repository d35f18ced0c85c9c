/*
 * Abstract data-binding base for a toolbar screen with a swipe-refresh layout around a load-more
 * recycler, plus a content layout, frame and title text. Its constructor hands the binding
 * component, root and observed-field count to ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;

public abstract class ToolbarRefreshBinding extends ViewDataBinding {

    protected ToolbarRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , FrameLayout FrameLayout01
        , LoadMoreRecyclerView mRecyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        , FEToolbar toolbar
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

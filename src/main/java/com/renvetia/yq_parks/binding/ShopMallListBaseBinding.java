/*
 * Serves as the base type for the shop mall list screen binding, so the concrete
 * ShopMallListBinding can be handled as this type.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.FEToolbar;

public abstract class ShopMallListBaseBinding extends ViewDataBinding {

    /**
     * Passes bindingComponent, view and bindingId up to ViewDataBinding.
     */
    protected ShopMallListBaseBinding(Object bindingComponent, View view, int bindingId, LinearLayout contentContainer, RecyclerView rvShopMallList, SwipeRefreshLayout swipeRefreshLayout, FEToolbar toolBar, TextView tvNoData) {
        super(bindingComponent, view, bindingId);
    }
}

/*
 * Abstract data-binding class for a recently relet list row. It exposes no views and only keeps
 * the bound PropertyRecentlyReletListResponse.ListBean in a bindable field, which the generated
 * subclass's setItem assigns.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.model.protocol.property.PropertyRecentlyReletListResponse;

public abstract class RecentlyReletItemBinding extends ViewDataBinding {
    @Bindable
    protected PropertyRecentlyReletListResponse.ListBean item;

    protected RecentlyReletItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable PropertyRecentlyReletListResponse.ListBean item);

}

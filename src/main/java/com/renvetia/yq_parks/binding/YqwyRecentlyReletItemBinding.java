/*
 * Declares a binding for a recent relet list item. It exposes no views and holds only a @Bindable
 * ListBean item, set through the abstract setItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.model.protocol.yqwy.YqwyRecentlyReletListResponse;

public abstract class YqwyRecentlyReletItemBinding extends ViewDataBinding {

    @Bindable
    protected YqwyRecentlyReletListResponse.ListBean item;

    protected YqwyRecentlyReletItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Null is accepted; the subclass decides what it shows.
     */
    public abstract void setItem(@Nullable YqwyRecentlyReletListResponse.ListBean item);
}

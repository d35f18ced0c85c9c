/*
 * Abstract base binding whose only state is the bound item; subclasses assign it in setItem, mark
 * themselves dirty and rebuild their views from it in executeBindings.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.model.protocol.servicecenter.ServiceDistributeResponse;

/**
 * Holds one ServiceDistributeResponse.ListBean and exposes no views.
 */
public abstract class ServiceDistributeListItemBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter outside its lock; only the dirty flags are guarded.
     */
    @Bindable
    protected ServiceDistributeResponse.ListBean item;

    /**
     * The subclass passes 0 here, so no observable fields are tracked.
     */
    protected ServiceDistributeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable ServiceDistributeResponse.ListBean item);
}

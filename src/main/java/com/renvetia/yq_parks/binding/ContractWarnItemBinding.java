/*
 * Abstract binding base for one row of a property contract-warning list. It keeps that list entry
 * as its bindable item and exposes the row's single text view, which a subclass fills when setItem
 * stores a new entry.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.renvetia.model.protocol.property.PropertyContractWarnListResponse;

public abstract class ContractWarnItemBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected PropertyContractWarnListResponse.ListBean mItem;

    protected ContractWarnItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView warnView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.warnView = warnView;
    }
    public abstract void setItem(@Nullable PropertyContractWarnListResponse.ListBean item);

    /**
     * Text view set once in the constructor and reachable directly by callers.
     */
    @NonNull
    public final android.widget.TextView warnView;
}

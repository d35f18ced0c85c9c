/*
 * Holds the CardView of a property contract list item and a @Bindable ListBean item, which a
 * concrete subclass stores and shows through setItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;

import cn.renvetia.model.protocol.property.PropertyContractManagerListResponse;

public abstract class PropertyContractItemBinding extends ViewDataBinding {


    @NonNull
    public final CardView cardView;
    @Bindable
    protected PropertyContractManagerListResponse.ListBean item;

    /**
     * The card view is the only view this base exposes.
     */
    protected PropertyContractItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }

    /**
     * This is abstract and nullable; handling a null item is up to the subclass.
     */
    public abstract void setItem(@Nullable PropertyContractManagerListResponse.ListBean item);
}

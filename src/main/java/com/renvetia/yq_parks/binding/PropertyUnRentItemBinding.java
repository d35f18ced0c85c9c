/*
 * Abstract data-binding base for an unrented-property list item shown in a card. A subclass
 * implements setItem to store the list bean in item and rebind, and the card is exposed as
 * cardView.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;

import cn.renvetia.model.protocol.property.PropertyUnRentListResponse;

public abstract class PropertyUnRentItemBinding extends ViewDataBinding {
    protected PropertyUnRentItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }
    public abstract void setItem(@Nullable PropertyUnRentListResponse.ListBean item);
    @Bindable
    protected PropertyUnRentListResponse.ListBean item;
    @NonNull
    public final CardView cardView;
}

/*
 * Base binding for a card row built from a YqwyUnRentListResponse.UnRentInfo. It exposes the
 * CardView, holds the info in a bindable field, and requires subclasses to implement
 * setUnRentInfo.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;

import cn.renvetia.model.protocol.yqwy.YqwyUnRentListResponse;

public abstract class UnRentItemBinding extends ViewDataBinding {

    /**
     * Protected so the implementing subclass can store the value given to setUnRentInfo and read
     * it while binding.
     */
    @Bindable
    protected YqwyUnRentListResponse.UnRentInfo unRentInfo;

    @NonNull
    public final CardView card;

    protected UnRentItemBinding(Object bindingComponent, View root, int localFieldCount,
                                CardView card) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
    }
    public abstract void setUnRentInfo(@Nullable YqwyUnRentListResponse.UnRentInfo bean);

}

/*
 * Declares the binding contract for an asset-warning list card: a bindable warning entry and a
 * public CardView reference, with setWarning left to the implementing subclass.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import cn.renvetia.model.protocol.asset.AssetWarningResponse;

public abstract class AssetWarningListItemBinding extends ViewDataBinding {
    protected AssetWarningListItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText
            , TextView descText, TextView noteText, CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }
    public abstract void setWarning(@Nullable AssetWarningResponse.ListBean warning);
    /**
     * Implementations read this field when binding; setting it through setWarning also raises the
     * dirty flags.
     */
    @Bindable
    protected AssetWarningResponse.ListBean warning;
    @NonNull
    public final CardView cardView;
}

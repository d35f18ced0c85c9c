/*
 * Holds the CardView of a hatch case list item and a @Bindable ListBean item, which a concrete
 * subclass stores and shows through setItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.model.protocol.hatch.HatchCaseResponse;

public abstract class HatchCaseItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @Bindable
    protected HatchCaseResponse.ListBean item;

    /**
     * contentLayout is accepted but not kept; only the card view becomes a public field.
     */
    protected HatchCaseItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout,
                                   CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setItem(@Nullable HatchCaseResponse.ListBean item);
}

/*
 * Describes one service tutor item shown on a CardView. The ServiceTutorListResponse.ListBean for
 * the item is held in a bindable field and is set through setTutorItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;

import cn.renvetia.model.protocol.servicecenter.ServiceTutorListResponse;

public abstract class ServiceTutorItemBinding extends ViewDataBinding {

    /**
     * The card is exposed so callers can attach click handling or change its appearance.
     */
    @NonNull
    public final CardView cardView;

    @Bindable
    protected ServiceTutorListResponse.ListBean tutorItem;

    protected ServiceTutorItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setTutorItem(@Nullable ServiceTutorListResponse.ListBean tutorItem);
}

/*
 * Abstract binding for one service deal type entry: it keeps the name text and its enclosing
 * layout as public fields and holds a bindable ServiceDealTypeResponse.ListBean item that
 * subclasses set through setItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.servicecenter.ServiceDealTypeResponse;

public abstract class ServiceDealTypeBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout rootLayout;

    @Bindable
    protected ServiceDealTypeResponse.ListBean item;

    protected ServiceDealTypeBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvName
            , RelativeLayout layout) {
        super(bindingComponent, root, localFieldCount);
        // titleText is filled from tvName and rootLayout from layout.
        this.titleText = tvName;
        this.rootLayout = layout;
    }

    /**
     * Null is allowed.
     */
    public abstract void setItem(@Nullable ServiceDealTypeResponse.ListBean item);

}

/*
 * Abstract binding for one property meter type entry: it keeps the title text and the enclosing
 * relative layout as public fields and holds a bindable PropertyMeterTypeListResponse.ListBean
 * item that subclasses set through setItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.property.PropertyMeterTypeListResponse;

public abstract class PropertyMeterTypeBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout rootLayout;

    @Bindable
    protected PropertyMeterTypeListResponse.ListBean item;

    protected PropertyMeterTypeBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvType
            , RelativeLayout typeLayout) {
        super(bindingComponent, root, localFieldCount);
        // titleText comes from the tvType argument and rootLayout from typeLayout, so the field
        // names differ from the parameter names.
        this.titleText = tvType;
        this.rootLayout = typeLayout;
    }

    /**
     * Null is allowed.
     */
    public abstract void setItem(@Nullable PropertyMeterTypeListResponse.ListBean item);

}

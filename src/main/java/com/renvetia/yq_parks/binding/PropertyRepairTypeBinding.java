/*
 * Abstract binding for one property repair type entry: it stores the name text and its enclosing
 * layout as public fields and holds a bindable PropertyRepairTypeResponse.ListBean item that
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

import cn.renvetia.model.protocol.property.PropertyRepairTypeResponse;

public abstract class PropertyRepairTypeBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout rootLayout;

    @Bindable
    protected PropertyRepairTypeResponse.ListBean item;

    protected PropertyRepairTypeBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvName
            , RelativeLayout layout) {
        super(bindingComponent, root, localFieldCount);
        // titleText takes the tvName argument and rootLayout takes layout.
        this.titleText = tvName;
        this.rootLayout = layout;
    }

    /**
     * The item may be null.
     */
    public abstract void setItem(@Nullable PropertyRepairTypeResponse.ListBean item);

}

/*
 * Describes one property area row, with a LinearLayout container and a name text view. The
 * PropertyAreaResponse.ListBean it shows is set through setAreaItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.property.PropertyAreaResponse;

public abstract class PropertyAreaItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView nameView;

    @Bindable
    protected PropertyAreaResponse.ListBean areaItem;

    /**
     * Both view references are fixed here for the life of the binding.
     */
    protected PropertyAreaItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.nameView = nameView;
    }

    public abstract void setAreaItem(@Nullable PropertyAreaResponse.ListBean areaItem);
}

/*
 * Base data-binding type for an area-type list row: the generated subclass passes in the root
 * LinearLayout, which stays fixed, and implements setItem to store the row's ListBean in the
 * bindable item field before requesting a rebind.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.model.protocol.property.PropertyAreaResponse;

public abstract class PropertyAreaTypeItemBinding extends ViewDataBinding {
    protected PropertyAreaTypeItemBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(@Nullable PropertyAreaResponse.ListBean item);

    @Bindable
    protected PropertyAreaResponse.ListBean item;
    @NonNull
    public final LinearLayout rootLayout;
}

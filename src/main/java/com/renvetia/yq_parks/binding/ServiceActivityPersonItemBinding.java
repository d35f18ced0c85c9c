/*
 * Holds the avatar image of an activity person list item and a @Bindable ListBean item, which a
 * concrete subclass stores and shows through setItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.renvetia.model.protocol.servicecenter.ServiceActivityPersonResponse;

public abstract class ServiceActivityPersonItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @Bindable
    protected ServiceActivityPersonResponse.ListBean item;

    /**
     * contentLayout is accepted but not kept; only avatarImage becomes a field.
     */
    protected ServiceActivityPersonItemBinding(Object bindingComponent, View root, int localFieldCount,
                                               ImageView avatarImage, LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
    }

    /**
     * This is abstract; handling a null item is up to the subclass.
     */
    public abstract void setItem(@Nullable ServiceActivityPersonResponse.ListBean item);

}

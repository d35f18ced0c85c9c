/*
 * Base binding for a meter-box row built from a PropertyMeterBoxListResponse.ListBean. It exposes
 * a name text with one icon on each side, holds the bindable bean, and leaves setMeterBox
 * abstract.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renvetia.model.protocol.property.PropertyMeterBoxListResponse;

public abstract class MeterBoxItemBinding extends ViewDataBinding {

    @Bindable
    protected PropertyMeterBoxListResponse.ListBean meterBox;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView nameText;

    /**
     * The view arguments come in the order nameText, leftIcon, rightIcon, which differs from the
     * field declaration order. A subclass must follow the parameter order, or the two icons will
     * be swapped.
     */
    protected MeterBoxItemBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView nameText, ImageView leftIcon, ImageView rightIcon) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }
    public abstract void setMeterBox(@Nullable PropertyMeterBoxListResponse.ListBean bean);

}

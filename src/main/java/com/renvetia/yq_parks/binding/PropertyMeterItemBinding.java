/*
 * Describes one meter reading row: a name text view, an icon image and an arrow image. The
 * PropertyMeterReadingResponse.ListBean for the row is held in a bindable field and is set through
 * setMeterItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renvetia.model.protocol.property.PropertyMeterReadingResponse;

public abstract class PropertyMeterItemBinding extends ViewDataBinding {


    @NonNull
    public final TextView nameView;

    /**
     * Separate from arrowView, so the two images can be changed independently.
     */
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView arrowView;

    @Bindable
    protected PropertyMeterReadingResponse.ListBean meterItem;

    protected PropertyMeterItemBinding(Object bindingComponent, View root, int localFieldCount, TextView nameView, ImageView iconView, ImageView arrowView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.iconView = iconView;
        this.arrowView = arrowView;
    }

    /**
     * Accepts null, so a reused row can be cleared.
     */
    public abstract void setMeterItem(@Nullable PropertyMeterReadingResponse.ListBean meterItem);
}

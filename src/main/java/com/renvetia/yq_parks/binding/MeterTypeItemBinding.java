package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.yqwy.YqwyMeterTypeListResponse;

/**
 * Base binding for a meter-type row built from a YqwyMeterTypeListResponse.ListBean. It exposes
 * the name text and its RelativeLayout container, holds the bindable bean, and requires subclasses
 * to implement setMeterType.
 */
public abstract class MeterTypeItemBinding extends ViewDataBinding {

    @Bindable
    protected YqwyMeterTypeListResponse.ListBean meterType;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RelativeLayout container;

    /**
     * The name view comes before the container. Swapping the two arguments would fail at compile
     * time, because their types differ.
     */
    protected MeterTypeItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView nameText, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.container = container;
    }
    public abstract void setMeterType(@Nullable YqwyMeterTypeListResponse.ListBean bean);

}

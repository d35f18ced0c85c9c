/*
 * Abstract data-binding base for an asset detail card: it exposes the card's title text and icon
 * image views and declares setDetail, through which a concrete subclass receives the detail bean
 * to show in them.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renvetia.model.protocol.asset.AssetDetailCardResponse;

public abstract class AssetDetailCardBinding extends ViewDataBinding {

    @Bindable
    protected AssetDetailCardResponse.DetailBean detail;

    protected AssetDetailCardBinding(Object bindingComponent, View root_, int localFieldCount
            , TextView titleText
            , ImageView iconImage
    ) {
        // ViewDataBinding keeps the binding component, root view and observed-field count; Java
        // requires this call before the final view fields below are assigned.
        super(bindingComponent, root_, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
    }
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    public abstract void setDetail(@Nullable AssetDetailCardResponse.DetailBean detail);

}

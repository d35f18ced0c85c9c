/*
 * Abstract data-binding base for one dynamic asset detail entry. A subclass implements setDetail
 * to store the bean and rebind, and the title text and content layout are exposed as final view
 * references set once in the constructor.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.asset.AssetDetailDynamicResponse;

public abstract class AssetDetailDynamicBinding extends ViewDataBinding {
    protected AssetDetailDynamicBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText
            , LinearLayout contentLayout, View lineView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }
    /**
     * Subclasses keep the value in the detail field below and rebind; the annotation permits null.
     */
    public abstract void setDetail(@Nullable AssetDetailDynamicResponse.ListBean detail);
    @Bindable
    protected AssetDetailDynamicResponse.ListBean detail;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
}

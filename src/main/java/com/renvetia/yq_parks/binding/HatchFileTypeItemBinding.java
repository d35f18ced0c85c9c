/*
 * Base binding for a row built from a HatchFileTypeListResponse.ListBean. It keeps the bindable
 * bean together with the row's divider, title and container views, and leaves setItem abstract so
 * each concrete binding decides how the bean reaches those views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.hatch.HatchFileTypeListResponse;

/**
 * 材料类型item
 */
public abstract class HatchFileTypeItemBinding extends ViewDataBinding {

    @Bindable
    protected HatchFileTypeListResponse.ListBean item;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout container;

    /**
     * The views are positional: divider, then title, then container. A subclass must pass them in
     * that order, or each field will hold the wrong view.
     */
    protected HatchFileTypeItemBinding(Object bindingComponent, View root, int localFieldCount,
                                     View divider, TextView titleText, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.container = container;
    }
    public abstract void setItem(@Nullable HatchFileTypeListResponse.ListBean bean);

}

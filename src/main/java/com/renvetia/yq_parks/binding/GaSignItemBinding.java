/*
 * Abstract binding for a sign-in list item. It exposes its root LinearLayout and the tvSignInfo
 * text view as fixed references, while a concrete subclass stores and renders the bindable
 * ListBean passed to setItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.ga.GaSignListResponse;

public abstract class GaSignItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvSignInfo;

    @Bindable
    protected GaSignListResponse.ListBean item;

    protected GaSignItemBinding(Object bindingComponent, View root, int localFieldCount,
                                LinearLayout llRoot, TextView tvSignInfo) {
        super(bindingComponent, root, localFieldCount);
        this.llRoot = llRoot;
        this.tvSignInfo = tvSignInfo;
    }

    public abstract void setItem(@Nullable GaSignListResponse.ListBean item);

}

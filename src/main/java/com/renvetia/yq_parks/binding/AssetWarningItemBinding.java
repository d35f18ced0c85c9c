/*
 * Describes one asset warning row: the row's three text views and its RelativeLayout container are
 * fixed as final fields, and the AssetWarningResponse.ListBean shown by the row is held in a
 * bindable field. How that item reaches the views is left to an implementation of setWarningItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.asset.AssetWarningResponse;

public abstract class AssetWarningItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final RelativeLayout container;

    @Bindable
    protected AssetWarningResponse.ListBean warningItem;

    protected AssetWarningItemBinding(Object bindingComponent, View root, int localFieldCount, TextView nameView, TextView valueView, TextView timeView, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.valueView = valueView;
        this.timeView = timeView;
        this.container = container;
    }

    public abstract void setWarningItem(@Nullable AssetWarningResponse.ListBean warningItem);
}

/*
 * Abstract data-binding base for an asset repair list row. It keeps the row's root RelativeLayout
 * as a public field and holds a bindable item that a concrete subclass renders through setItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.renvetia.model.protocol.asset.AssetRepairListResponse;

public abstract class AssetRepairBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    protected AssetRepairBinding(Object bindingComponent, View root, int localFieldCount,
                                 RelativeLayout rootLayout,
                                 LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    @Bindable
    protected AssetRepairListResponse.ListBean item;

    public abstract void setItem(@Nullable AssetRepairListResponse.ListBean item);
}

/*
 * Abstract binding for an asset-type analysis list item. It exposes the divider view as a fixed,
 * non-null reference, while a concrete subclass stores and renders the bindable ListBean passed to
 * setItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.model.protocol.asset.AssetTypeAnalysetResponse;

public abstract class AssetTypeAnalyseItemBinding extends ViewDataBinding {
    @NonNull
    public final View viewDivider;

    @Bindable
    protected AssetTypeAnalysetResponse.ListBean item;

    protected AssetTypeAnalyseItemBinding(Object bindingComponent, View root, int localFieldCount,
                                          View viewDivider) {
        super(bindingComponent, root, localFieldCount);
        this.viewDivider = viewDivider;
    }

    public abstract void setItem(@Nullable AssetTypeAnalysetResponse.ListBean item);

}

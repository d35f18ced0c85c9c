/*
 * Abstract data-binding base for an asset-type list item: it keeps the bindable AssetTypeVO and
 * the container LinearLayout, and a concrete subclass implements setAssetType to store the value
 * and refresh the item's views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.model.entity.asset.AssetTypeVO;

public abstract class AssetTypeItemBinding extends ViewDataBinding {

    @Bindable
    protected AssetTypeVO assetType;
    @NonNull
    public final LinearLayout containerLayout;

    protected AssetTypeItemBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout containerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
    }

    public abstract void setAssetType(@Nullable AssetTypeVO assetType);
}

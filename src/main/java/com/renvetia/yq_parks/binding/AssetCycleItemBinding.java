/*
 * Abstract binding that holds one AssetDetailCycleResponse.ListBean for a cycle row and declares
 * its setter, which AssetCycleItemBindingImpl implements by writing the item's fields into two
 * text views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.model.protocol.asset.AssetDetailCycleResponse;

public abstract class AssetCycleItemBinding extends ViewDataBinding {

    @Bindable
    protected AssetDetailCycleResponse.ListBean cycleItem;

    protected AssetCycleItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCycleItem(@Nullable AssetDetailCycleResponse.ListBean cycleItem);

}

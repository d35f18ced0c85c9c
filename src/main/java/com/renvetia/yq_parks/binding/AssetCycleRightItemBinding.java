/*
 * Declares the base binding for an asset cycle row, holding the bindable cycle item that a
 * subclass turns into view text through its own setCycleItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.renvetia.model.protocol.asset.AssetDetailCycleResponse;

public abstract class AssetCycleRightItemBinding extends ViewDataBinding {

    @Bindable
    protected AssetDetailCycleResponse.ListBean cycleItem;

    protected AssetCycleRightItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageViewFirst) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implementations store the item and request a rebind; null is accepted.
     */
    public abstract void setCycleItem(@Nullable AssetDetailCycleResponse.ListBean cycleItem);
}

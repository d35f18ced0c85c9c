/*
 * Abstract binding for an asset detail cycle list item whose only data is one bindable ListBean,
 * which a concrete subclass stores and renders through setItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.renvetia.model.protocol.asset.AssetDetailCycleResponse;

public abstract class AssetDetailCycleItemBinding extends ViewDataBinding {
    @Bindable
    protected AssetDetailCycleResponse.ListBean item;

    protected AssetDetailCycleItemBinding(Object bindingComponent, View root, int localFieldCount,
                                          ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable AssetDetailCycleResponse.ListBean item);

}

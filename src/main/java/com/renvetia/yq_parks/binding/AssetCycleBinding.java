/*
 * Abstract data-binding base for a row that shows one asset cycle list entry; a concrete subclass
 * implements setItem, which takes the entry (null allowed) and updates the row.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.renvetia.model.protocol.asset.AssetDetailCycleResponse;

public abstract class AssetCycleBinding extends ViewDataBinding {

    protected AssetCycleBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
    }


    public abstract void setItem(@Nullable AssetDetailCycleResponse.ListBean item);
}

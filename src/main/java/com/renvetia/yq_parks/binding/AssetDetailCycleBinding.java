/*
 * Abstract base for the asset life-cycle layout: it forwards the binding component, root and local
 * field count to ViewDataBinding and leaves setItem, which takes a nullable
 * AssetDetailCycleResponse.ListBean, to subclasses such as TreeImageBinding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.renvetia.model.protocol.asset.AssetDetailCycleResponse;

/**
 * 资产生命周期布局
 */
public abstract class AssetDetailCycleBinding extends ViewDataBinding {

    protected AssetDetailCycleBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView yqTreeImg) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable AssetDetailCycleResponse.ListBean item);

}

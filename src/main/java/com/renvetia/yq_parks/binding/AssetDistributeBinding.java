/*
 * Abstract binding base that keeps the View passed as contentView. It leaves setDatasItem to
 * subclasses, which hold one DatasListBean entry in the @Bindable datasItem field.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.model.protocol.asset.AssetDistributeResponse;

public abstract class AssetDistributeBinding extends ViewDataBinding {

    @NonNull
    public final View contentView;
    @Bindable
    protected AssetDistributeResponse.DetailBean.DatasListBean datasItem;

    protected AssetDistributeBinding(Object e, View root, int localFieldCount, View contentView) {
        super(e, root, localFieldCount);
        this.contentView = contentView;
    }

    /**
     * Subclasses decide how a list entry, possibly null, reaches the views.
     */
    public abstract void setDatasItem(@Nullable AssetDistributeResponse.DetailBean.DatasListBean DatasItem);
}

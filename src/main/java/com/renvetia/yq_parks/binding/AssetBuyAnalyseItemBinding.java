/*
 * Abstract binding base for one data-list row of an asset purchase analysis response. It keeps
 * that entry as its bindable item and the root view handed in by a subclass, whose setItem stores
 * an entry and refreshes the row.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.renvetia.model.protocol.asset.AssetBuyAnalyseResponse;

public abstract class AssetBuyAnalyseItemBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected AssetBuyAnalyseResponse.DetailBean.DatasListBean mItem;

    protected AssetBuyAnalyseItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View rootView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }
    public abstract void setItem(@Nullable AssetBuyAnalyseResponse.DetailBean.DatasListBean item);

    /**
     * Root view of the row, fixed at construction.
     */
    @NonNull
    public final android.view.View rootView;
}

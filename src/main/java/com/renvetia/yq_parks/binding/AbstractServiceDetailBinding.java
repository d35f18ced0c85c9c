/*
 * Abstract data-binding base for a detail view whose single root LinearLayout shows one list entry
 * of an asset detail response. The entry sits in the listBean field, and subclasses set it through
 * setListBean.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.model.protocol.asset.AssetDetailMessageResponse;

public abstract class AbstractServiceDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @Bindable
    protected AssetDetailMessageResponse.ListBean listBean;

    protected AbstractServiceDetailBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
    public abstract void setListBean(@Nullable AssetDetailMessageResponse.ListBean item);

}

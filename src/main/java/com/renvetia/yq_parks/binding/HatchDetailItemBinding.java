/*
 * Abstract binding base for a row bound to one HatchDetailResponse.ListBean entry. It exposes no
 * views, so what the row shows changes only through a subclass's setItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.support.annotation.Nullable;

import cn.renvetia.model.protocol.hatch.HatchDetailResponse;

public abstract class HatchDetailItemBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected HatchDetailResponse.ListBean mItem;

    protected HatchDetailItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable HatchDetailResponse.ListBean item);
}

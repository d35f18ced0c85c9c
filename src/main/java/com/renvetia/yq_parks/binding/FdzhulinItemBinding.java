/*
 * Abstract binding base for a row bound to one FdzhulinInfoResponse.ListBean entry. It exposes no
 * views, so what the row shows changes only through a subclass's setItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.support.annotation.Nullable;

import cn.renvetia.model.protocol.fd.FdzhulinInfoResponse;

public abstract class FdzhulinItemBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected FdzhulinInfoResponse.ListBean mItem;

    protected FdzhulinItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable FdzhulinInfoResponse.ListBean item);
}

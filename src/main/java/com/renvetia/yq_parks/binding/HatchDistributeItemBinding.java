/*
 * Abstract binding base for one data-list row of a project distribution response. It keeps that
 * entry as its bindable item and the root view passed in by a subclass, whose setItem stores an
 * entry and refreshes the row.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.renvetia.model.protocol.hatch.HatchProjectDistributeResponse;

public abstract class HatchDistributeItemBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected HatchProjectDistributeResponse.DetailBean.DataListBean mItem;

    protected HatchDistributeItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View rootView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }
    public abstract void setItem(@Nullable HatchProjectDistributeResponse.DetailBean.DataListBean item);

    /**
     * Root view of the row, fixed at construction.
     */
    @NonNull
    public final android.view.View rootView;
}

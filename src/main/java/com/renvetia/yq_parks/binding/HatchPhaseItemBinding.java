/*
 * Abstract data-binding class for a hatch-phase list row. It exposes the indicator view passed in
 * by the generated subclass and keeps the bound HatchPhaseResponse.ListBean in a bindable field,
 * which the subclass's setItem assigns and may set to null.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.model.protocol.hatch.HatchPhaseResponse;

public abstract class HatchPhaseItemBinding extends ViewDataBinding {
    @Bindable
    protected HatchPhaseResponse.ListBean item;
    @NonNull
    public final View indicator;

    protected HatchPhaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
    }

    public abstract void setItem(@Nullable HatchPhaseResponse.ListBean listBean);

}

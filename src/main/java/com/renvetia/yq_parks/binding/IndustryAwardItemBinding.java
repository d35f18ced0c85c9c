/*
 * Abstract binding base for a row bound to one IndustryAwardVO. It keeps the award as its bindable
 * item and exposes the name text view that a subclass's setItem refreshes.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.renvetia.model.entity.industry.IndustryAwardVO;

public abstract class IndustryAwardItemBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected IndustryAwardVO mItem;

    protected IndustryAwardItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView nameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }
    public abstract void setItem(@Nullable IndustryAwardVO item);

    /**
     * Set once in the constructor and readable by callers afterwards.
     */
    @NonNull
    public final android.widget.TextView nameView;
}

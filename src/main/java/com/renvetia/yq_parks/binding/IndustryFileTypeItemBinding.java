/*
 * Abstract binding base for a row bound to one IndustryFileTypeVO. It keeps the file type as its
 * bindable item and exposes the row's root layout, which a subclass passes in at construction.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.renvetia.model.entity.industry.IndustryFileTypeVO;

public abstract class IndustryFileTypeItemBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected IndustryFileTypeVO mItem;

    protected IndustryFileTypeItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    public abstract void setItem(@Nullable IndustryFileTypeVO item);

    /**
     * Root layout of the row, fixed at construction and readable by callers.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
}

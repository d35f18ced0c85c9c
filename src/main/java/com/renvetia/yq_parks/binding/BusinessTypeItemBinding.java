/*
 * Abstract data-binding base for a business-type list item: it holds the bindable BusinessTypeVO
 * and the container LinearLayout, and leaves setBusinessType to a concrete subclass.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.model.entity.business.BusinessTypeVO;

public abstract class BusinessTypeItemBinding extends ViewDataBinding {

    @Bindable
    protected BusinessTypeVO businessType;
    @NonNull
    public final LinearLayout containerLayout;

    protected BusinessTypeItemBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout containerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
    }

    /**
     * Accepts null. The subclass decides how the value is stored in businessType and pushed to the
     * views.
     */
    public abstract void setBusinessType(@Nullable BusinessTypeVO businessType);
}

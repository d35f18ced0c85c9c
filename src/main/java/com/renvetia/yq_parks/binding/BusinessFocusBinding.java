/*
 * Abstract binding for a focus item. It exposes the focusIcon image view and keeps a bindable
 * BusinessFocusVO whose setter a subclass implements.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.renvetia.model.entity.business.BusinessFocusVO;

public abstract class BusinessFocusBinding extends ViewDataBinding {

    @NonNull
    public final ImageView focusIcon;

    @Bindable
    protected BusinessFocusVO focus;

    protected BusinessFocusBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView focusIcon
            , LinearLayout focusWrap
    ) {
        super(bindingComponent, root, localFieldCount);
        // focusIcon is public and final, so callers reach the same image view for the whole life
        // of the binding.
        this.focusIcon = focusIcon;
    }

    public abstract void setFocus(@Nullable BusinessFocusVO focus);

}

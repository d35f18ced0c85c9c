/*
 * Describes one business contact row. The name and phone text views and the LinearLayout container
 * are held as final fields, and the BusinessContactVO the row shows is held in a bindable field.
 * An implementation of setContact decides how the contact reaches the views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessContactVO;

public abstract class BusinessContactItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView phoneView;

    @Bindable
    protected BusinessContactVO contact;

    /**
     * Each view reference is set once here and stays fixed for the whole life of the binding.
     */
    protected BusinessContactItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView contactLogo, TextView nameView, LinearLayout container, TextView phoneView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.container = container;
        this.phoneView = phoneView;
    }

    /**
     * The parameter accepts null, which lets a recycled row be cleared.
     */
    public abstract void setContact(@Nullable BusinessContactVO contact);
}

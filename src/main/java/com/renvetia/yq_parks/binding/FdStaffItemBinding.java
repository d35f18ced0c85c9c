/*
 * Describes one Fd staff row, with an avatar image, a name, a phone number and a LinearLayout
 * container. The FdStaffVO shown by the row is held in a bindable field and is supplied through
 * setStaff. The view references are fixed once the object is built.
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

import cn.renvetia.model.entity.fd.FdStaffVO;

public abstract class FdStaffItemBinding extends ViewDataBinding {

    /**
     * Filled from the constructor's logoView argument, so code that looks for the logo image
     * should use this field.
     */
    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView phoneView;

    @Bindable
    protected FdStaffVO staff;

    /**
     * The field names differ from the parameter names: logoView is stored as avatarView, and the
     * other views keep their parameter names.
     */
    protected FdStaffItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView dotView2, ImageView logoView, LinearLayout container, TextView nameView, TextView phoneView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = logoView;
        this.container = container;
        this.nameView = nameView;
        this.phoneView = phoneView;
    }

    public abstract void setStaff(@Nullable FdStaffVO staff);
}

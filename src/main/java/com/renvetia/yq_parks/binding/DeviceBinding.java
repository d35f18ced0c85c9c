/*
 * Abstract data-binding class for a layout bound to a DeviceBean. The generated subclass passes
 * the title text, icon image and container views to the constructor, which stores them in public
 * final fields, and implements setDevice to fill the bindable device field.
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

import cn.renvetia.function.watchdog.utils.DeviceBean;

public abstract class DeviceBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout container;
    @Bindable
    protected DeviceBean device;

    protected DeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView iconImage, LinearLayout container, LinearLayout deviceContainerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.container = container;
    }

    public abstract void setDevice(@Nullable DeviceBean deviceBean);

}

/*
 * Describes one third-party module tile, with an icon image inside a RelativeLayout container. The
 * ThirdModule the tile shows is held in a bindable field, and ThirdModuleItemBindingImpl writes it
 * to the views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.renvetia.model.entity.vo.ThirdModule;

public abstract class ThirdModuleItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout container;

    @Bindable
    protected ThirdModule thirdModule;

    /**
     * In the implementation, container is the layout root and icon is the view found through
     * R.id.item_img.
     */
    protected ThirdModuleItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
    }

    /**
     * Stores the module and schedules a rebind; null shows an empty name.
     */
    public abstract void setThirdModule(@Nullable ThirdModule thirdModule);
}

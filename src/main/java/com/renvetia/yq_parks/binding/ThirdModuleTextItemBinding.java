/*
 * Holds a ThirdModule value and the two views that show it. The implementation passes its root and
 * title view up through the protected constructor, and its setModule stores the value in module
 * and requests a rebind that copies subName into titleText.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.vo.ThirdModule;

/**
 * Base for a third-module item. Subclasses implement setModule, and both views are fixed once
 * construction passes them in.
 */
public abstract class ThirdModuleTextItemBinding extends ViewDataBinding {
    protected ThirdModuleTextItemBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout
            , TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
    /**
     * Null is accepted and clears the title on the next pass.
     */
    public abstract void setModule(@Nullable ThirdModule module);
    @Bindable
    protected ThirdModule module;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
}

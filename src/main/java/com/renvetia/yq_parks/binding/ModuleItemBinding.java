/*
 * Abstract binding for a module tile that exposes description and module text views, an item
 * wrapper and an icon wrapper, and holds a bindable YqModuleVO. ModuleItemBindingImpl implements
 * setModule and fills the views from the module's fields.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.vo.YqModuleVO;

public abstract class ModuleItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView describeText;

    @NonNull
    public final LinearLayout itemWrap;

    @NonNull
    public final LinearLayout iconWrap;

    @NonNull
    public final TextView moduleText;

    @Bindable
    protected YqModuleVO module;

    /**
     * ModuleItemBindingImpl supplies the four views from its mapped array as bindings[2], [4], [0]
     * and [1], in this order.
     */
    protected ModuleItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView describeText
            , LinearLayout itemWrap
            , LinearLayout iconWrap
            , TextView moduleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.describeText = describeText;
        this.itemWrap = itemWrap;
        this.iconWrap = iconWrap;
        this.moduleText = moduleText;
    }

    public abstract void setModule(@Nullable YqModuleVO module);

}

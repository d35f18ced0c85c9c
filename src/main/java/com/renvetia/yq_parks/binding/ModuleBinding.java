/*
 * Abstract data-binding base for a module tile: a content layout holding a name text and a value
 * text. A subclass implements setModule to show a YqModuleVO in them.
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

public abstract class ModuleBinding extends ViewDataBinding {

    @Bindable
    protected YqModuleVO module;

    protected ModuleBinding(Object bindingComponent, View root_, int localFieldCount
            , LinearLayout contentLayout
            , TextView nameText
            , TextView valueText
    ) {
        // All three views passed in are kept as fields under their parameter names, once the
        // parent has stored the component, root and field count.
        super(bindingComponent, root_, localFieldCount);
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.valueText = valueText;
    }
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;
    /**
     * Implemented by the concrete binding; a null module has to be accepted.
     */
    public abstract void setModule(@Nullable YqModuleVO module);

}

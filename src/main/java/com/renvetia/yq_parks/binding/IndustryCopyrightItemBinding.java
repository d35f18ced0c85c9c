/*
 * Base binding for a row showing an IndustryCopyrightVO. It keeps the bindable record and one name
 * TextView, and leaves setCopyright to a subclass, which decides how the record reaches the text.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.renvetia.model.entity.industry.IndustryCopyrightVO;

public abstract class IndustryCopyrightItemBinding extends ViewDataBinding {

    @Bindable
    protected IndustryCopyrightVO copyright;
    @NonNull
    public final TextView nameText;

    protected IndustryCopyrightItemBinding(Object bindingComponent, View root, int localFieldCount,
                                           TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }
    public abstract void setCopyright(@Nullable IndustryCopyrightVO bean);

}

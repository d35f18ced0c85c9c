/*
 * Base binding for a row showing an IndustryPatenVO. It keeps the bindable record and one name
 * TextView, and leaves setPatent to a subclass to implement.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.renvetia.model.entity.industry.IndustryPatenVO;

public abstract class IndustryPatentItemBinding extends ViewDataBinding {

    @Bindable
    protected IndustryPatenVO patent;
    @NonNull
    public final TextView nameText;

    protected IndustryPatentItemBinding(Object bindingComponent, View root, int localFieldCount,
                                        TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }
    public abstract void setPatent(@Nullable IndustryPatenVO bean);

}

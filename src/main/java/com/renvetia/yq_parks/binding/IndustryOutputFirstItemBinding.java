/*
 * Abstract base for one output row's binding: it holds the bindable IndustryOutputVO and the
 * LinearLayout root, and subclasses such as IndustryOutputFirstItemBindingImpl implement setOutput
 * to store the value and schedule a rebind.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.model.entity.industry.IndustryOutputVO;

public abstract class IndustryOutputFirstItemBinding extends ViewDataBinding {

    @Bindable
    protected IndustryOutputVO output;

    protected IndustryOutputFirstItemBinding(Object bindingComponent, View root_, int localFieldCount
            , LinearLayout holder
    ) {
        super(bindingComponent, root_, localFieldCount);
        // The holder view is exposed only as rootLayout, and the subclass clears its tag after
        // this constructor returns.
        this.rootLayout = holder;
    }
    @NonNull
    public final LinearLayout rootLayout;
    public abstract void setOutput(@Nullable IndustryOutputVO output);

}

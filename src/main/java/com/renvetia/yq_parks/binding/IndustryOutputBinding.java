/*
 * Abstract binding for an output entry that exposes its text view and wrapping LinearLayout and
 * stores a bindable IndustryOutputVO, whose setter a subclass provides.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.industry.IndustryOutputVO;

public abstract class IndustryOutputBinding extends ViewDataBinding {

    @NonNull
    public final TextView outputText;

    @NonNull
    public final LinearLayout outputWrap;

    /**
     * Tracked by the data binding library as a bindable property and changed through setOutput,
     * which accepts null.
     */
    @Bindable
    protected IndustryOutputVO output;

    protected IndustryOutputBinding(Object bindingComponent, View root, int localFieldCount
            , TextView outputText
            , LinearLayout outputWrap
    ) {
        super(bindingComponent, root, localFieldCount);
        this.outputText = outputText;
        this.outputWrap = outputWrap;
    }

    public abstract void setOutput(@Nullable IndustryOutputVO output);

}

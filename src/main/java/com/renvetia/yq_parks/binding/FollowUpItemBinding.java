/*
 * Abstract data-binding base for a follow-up record row. It holds the bindable FollowUpVO and
 * exposes the container layout and content text view as public fields. The value is written
 * through setFollowUp, which a concrete subclass implements.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.FollowUpVO;

public abstract class FollowUpItemBinding extends ViewDataBinding {

    @Bindable
    protected FollowUpVO followUp;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView contentText;

    /**
     * The views arrive in the order the concrete subclass passes them. Only the container and the
     * content text are assigned to fields.
     */
    protected FollowUpItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView labelText
            , LinearLayout containerLayout
            , View departmentView
            , TextView contentText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.contentText = contentText;
    }

    /**
     * Accepts null, so a row can be cleared or bound before any follow-up data exists.
     */
    public abstract void setFollowUp(@Nullable FollowUpVO followUp);
}

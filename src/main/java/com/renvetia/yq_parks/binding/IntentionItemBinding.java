/*
 * Base binding for a row built from a GaIntentionListResponse.ListBean. It exposes the root
 * LinearLayout and a title TextView, holds the bindable bean, and requires subclasses to implement
 * setIntention.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.ga.GaIntentionListResponse;

public abstract class IntentionItemBinding extends ViewDataBinding {

    @Bindable
    protected GaIntentionListResponse.ListBean intention;
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;
    /**
     * The order of the view arguments is rootLayout, then titleText. A subclass must pass them in
     * that order, since both are plain positional parameters.
     */
    protected IntentionItemBinding(Object bindingComponent, View root, int localFieldCount,
                                   LinearLayout rootLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
    public abstract void setIntention(@Nullable GaIntentionListResponse.ListBean bean);

}

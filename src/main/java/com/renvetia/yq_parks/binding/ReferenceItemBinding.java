package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.android.protocol.model.ReferenceItem;

/**
 * Abstract data-binding class for a reference list row that exposes the title text view and keeps
 * two bindable values: the ReferenceItem and a checked flag.
 */
public abstract class ReferenceItemBinding extends ViewDataBinding {
    @Bindable
    protected ReferenceItem item;
    /**
     * Boxed Boolean, so besides true and false it can also be null.
     */
    @Bindable
    protected Boolean checked;
    @NonNull
    public final TextView titleText;

    protected ReferenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}

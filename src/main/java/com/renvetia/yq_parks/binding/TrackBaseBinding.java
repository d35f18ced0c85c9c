/*
 * Abstract base for the track head cell binding: it receives two text views from a subclass
 * constructor and exposes them as public final fields.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Track head cell: account and type.
 */
public abstract class TrackBaseBinding extends ViewDataBinding {
    public final TextView trackAccount;
    public final TextView trackType;

    protected TrackBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView trackAccount,
            TextView trackType) {
        super(bindingComponent, root, localFieldCount);
        this.trackAccount = trackAccount;
        this.trackType = trackType;
    }
}

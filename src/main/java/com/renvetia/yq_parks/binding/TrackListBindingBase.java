/*
 * Abstract base for the track center binding: it stores a LinearLayout and a FrameLayout passed in
 * by a subclass and exposes them as public final fields. It declares no bindable variables.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Track center: the head row and the list frame.
 */
public abstract class TrackListBindingBase extends ViewDataBinding {
    public final LinearLayout linearLayout2;
    public final FrameLayout trackListWrap;

    protected TrackListBindingBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout linearLayout2,
            FrameLayout trackListWrap) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout2 = linearLayout2;
        this.trackListWrap = trackListWrap;
    }
}

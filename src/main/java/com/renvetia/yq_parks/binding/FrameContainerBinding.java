/*
 * Abstract data-binding base whose one exposed view is a FrameLayout, stored once in the
 * constructor so callers can place content into it through frameLayout.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameContainerBinding extends ViewDataBinding {
    protected FrameContainerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public final FrameLayout frameLayout;
}

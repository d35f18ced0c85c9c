/*
 * Abstract data-binding base for a two-frame layout; it forwards the binding component, root and
 * field count and keeps no view references.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

public abstract class DoubleFrameLayoutBinding extends ViewDataBinding {
    protected DoubleFrameLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout firstLayout
            , FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
    }
}

/*
 * Abstract data-binding base for a single-frame layout; it passes binding component, root and
 * field count upward and exposes no views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameLayoutSimpleBinding extends ViewDataBinding {
    protected FrameLayoutSimpleBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
    }
}

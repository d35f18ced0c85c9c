/*
 * Declares a base binding whose layout holds a frame, taking the usual binding component, root and
 * observed-field count.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameBinding extends ViewDataBinding {

    protected FrameBinding(Object bindingComponent, View root,
                           int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
    }
}

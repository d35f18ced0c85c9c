/*
 * Describes a layout made of two FrameLayouts; the constructor passes only the component, root and
 * field count up to ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

public abstract class TwoFrameBinding extends ViewDataBinding {
    protected TwoFrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout firstFrame, FrameLayout secondFrame) {
        super(bindingComponent, root, localFieldCount);
    }
}

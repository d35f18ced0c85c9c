/*
 * Abstract base binding for a layout with two FrameLayout panes; its constructor passes only the
 * component, the root and the field count on to ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

public abstract class TwoFragmentBinding extends ViewDataBinding {

    protected TwoFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout leftLayout
            , FrameLayout rightLayout
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}

/*
 * Abstract binding for a layout of a left and a right frame layout; it has no bindable variable,
 * so nothing is set or refreshed through it.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameLayoutPairBinding extends ViewDataBinding {

    protected FrameLayoutPairBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout leftFrame
            , FrameLayout rightFrame
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}

/*
 * Abstract binding for a layout of left and right frame layouts and a line view; it declares no
 * bindable variable and no abstract setter.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameLayoutBinding extends ViewDataBinding {

    protected FrameLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout leftFrame
            , FrameLayout rightFrame
            , View line
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}

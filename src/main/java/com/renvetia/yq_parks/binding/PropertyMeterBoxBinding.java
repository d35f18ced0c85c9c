/*
 * Abstract data-binding base for a meter-box layout, whose constructor passes the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

public abstract class PropertyMeterBoxBinding extends ViewDataBinding {

    protected PropertyMeterBoxBinding(Object bindingComponent, View root_, int localFieldCount
            , FrameLayout leftLayout
            , FrameLayout rightLayout
    ) {
        super(bindingComponent, root_, localFieldCount);
    }

}

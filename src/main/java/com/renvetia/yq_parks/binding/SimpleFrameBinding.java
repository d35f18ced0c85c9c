/*
 * Abstract data-binding base for a layout whose root is a FrameLayout. Its constructor passes the
 * component, root and field count to ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

public abstract class SimpleFrameBinding extends ViewDataBinding {

    protected SimpleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

/*
 * Abstract base binding with no bindable variables or view fields; its constructor passes only the
 * component, root and local field count on to ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

public abstract class YqwyRentBinding extends ViewDataBinding {


    protected YqwyRentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout leftLayout
            , FrameLayout rightLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

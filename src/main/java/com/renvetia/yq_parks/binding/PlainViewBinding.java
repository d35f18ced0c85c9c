/*
 * A binding base with no views and no variables; it only forwards its arguments to
 * ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class PlainViewBinding extends ViewDataBinding {

    protected PlainViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}

/*
 * Abstract binding for a label-and-text pair layout that only forwards component, root and field
 * count to ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TextPairBinding extends ViewDataBinding {
    protected TextPairBinding(Object bindingComponent, View root, int localFieldCount
        , TextView txtLable, TextView txtText) {
        super(bindingComponent, root, localFieldCount);
    }

}

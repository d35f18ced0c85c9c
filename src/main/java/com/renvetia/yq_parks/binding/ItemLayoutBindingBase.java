/*
 * Abstract binding base whose constructor forwards the binding component, root view and local
 * field count to ViewDataBinding and keeps no view references of its own.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemLayoutBindingBase extends ViewDataBinding {

    protected ItemLayoutBindingBase(Object e, View root, int localFieldCount,
                                    LinearLayout rootLayout, TextView titleView) {
        super(e, root, localFieldCount);
    }
}

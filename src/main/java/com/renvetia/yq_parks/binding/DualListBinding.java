/*
 * Abstract binding for a layout with a main and a right RecyclerView; it only forwards component,
 * root and field count to ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class DualListBinding extends ViewDataBinding {
    protected DualListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView listMain, RecyclerView listRight) {
        super(bindingComponent, root, localFieldCount);
    }

}

/*
 * Base binding for a layout that exposes a single RelativeLayout container. Its constructor passes
 * the binding component, root and field count to ViewDataBinding and keeps the container.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class RelativeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    protected RelativeLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            TextView title, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

}

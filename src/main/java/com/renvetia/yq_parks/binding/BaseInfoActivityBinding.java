/*
 * Abstract binding base that keeps one RecyclerView handed in by a subclass constructor and
 * declares no bindable variable.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Enterprise base information screen: one list.
 */
public abstract class BaseInfoActivityBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected BaseInfoActivityBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        // The list reference is set once here and is final, so it cannot be swapped later.
        this.recyclerView = recyclerView;
    }
}

/*
 * Abstract data-binding base whose one exposed view is a RecyclerView, assigned once in the
 * constructor so callers can attach an adapter and layout manager through recyclerView.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}

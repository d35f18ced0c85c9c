/*
 * Abstract binding for a layout built around a single RecyclerView, which the constructor stores
 * in a public final field for callers to attach adapters to.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}

/*
 * Abstract data-binding base for a title above a list. The constructor takes the RecyclerView
 * first and the title TextView second, and stores both as final fields.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerTextBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}

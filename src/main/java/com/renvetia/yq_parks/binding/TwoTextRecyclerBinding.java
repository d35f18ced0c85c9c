/*
 * A binding base that accepts two TextViews and a RecyclerView but keeps none of them, so it
 * exposes no fields beyond those of ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class TwoTextRecyclerBinding extends ViewDataBinding {

    protected TwoTextRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                                     TextView titleText, TextView monthText, RecyclerView rv) {
        super(bindingComponent, root, localFieldCount);
    }
}

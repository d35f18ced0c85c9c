/*
 * Connects a bill layout to code without binding any data variables. The constructor maps the
 * inflated view tree into a six-slot array, passes the five text views to the base class, keeps
 * the root layout here and marks the binding dirty. Each rebind only clears the dirty flag, so
 * this class never writes anything into the views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvetia.yq_parks.R;

public class BillBinding extends BillBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot numbers for views found by id. Slot 0 holds the root, so the five text views take
        // slots 1 to 5 and mapBindings is given an array size of 6.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_bill_price, 1);
        VIEWS_WITH_IDS.put(R.id.tv_bill_total, 2);
        VIEWS_WITH_IDS.put(R.id.tv_bill_rent, 3);
        VIEWS_WITH_IDS.put(R.id.tv_bill_waterFee, 4);
        VIEWS_WITH_IDS.put(R.id.tv_bill_electricityFee, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = 0xffffffffffffffffL;

    public BillBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private BillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's order, not slot order: slot 5
        // (tv_bill_electricityFee) comes first and slot 1 (tv_bill_price) second.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough to mark the binding dirty. It replaces the all-ones start value
            // before requestRebind schedules the next executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

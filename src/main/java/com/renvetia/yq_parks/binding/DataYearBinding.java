/*
 * Wraps a layout that has no bound variables: a root LinearLayout passed on as the content
 * wrapper, plus a data text and a year text found by id. invalidateAll sets the single dirty bit
 * and requests a rebind, and executeBindings only clears that bit.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvetia.yq_parks.R;

public class DataYearBinding extends TextLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 come from ids; slot 0 is the root, giving three slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data, 1);
        sViewsWithIds.put(R.id.year, 2);
    }

    private long mDirtyFlags = -1L;

    public DataYearBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private DataYearBinding(android.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The root goes to the superclass as contentWrap, so this class keeps no root field of its
        // own.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]

        );
        this.contentWrap.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so the pass only resets the flag that hasPendingBindings
        // reads.
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


}

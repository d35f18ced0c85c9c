/*
 * Holds a layout with a LinearLayout root and two FrameLayouts, content1 and content2, which the
 * superclass receives in that order. No data is bound, so the dirty flag only records a requested
 * rebind. invalidateAll sets it and calls requestRebind, executeBindings resets it to zero, and
 * hasPendingBindings returns true between the two.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.renvetia.yq_parks.R;

public class TwoContentBinding extends DoubleFrameLayoutBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content1, 1);
        // content1 takes slot 1 and content2 slot 2 of the three-slot array, the order the private
        // constructor passes them to the superclass; slot 0 is the root.
        viewsWithIds.put(R.id.content2, 2);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public TwoContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has no views to update and only clears the pending flag.
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private TwoContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]);
        this.rootLayout =  (LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the two frames are reached through the superclass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

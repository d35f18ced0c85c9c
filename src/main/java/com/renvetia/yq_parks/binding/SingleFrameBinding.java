/*
 * Wraps a layout whose only view is a FrameLayout root, passed to the superclass, with nothing
 * bound to it. invalidateAll sets the dirty flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether that pass is still outstanding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class SingleFrameBinding extends FrameContainerBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // No view is looked up by id; the one view is the root, found at slot 0 of the one-slot
        // array that mapBindings fills.
        viewsWithIds = null;
    }
    private long dirtyFlags = -1L;

    public SingleFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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

    private SingleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]);
        this.frameLayout.setTag(null);
        // setRootTag links this binding object to the root view after the root's own tag has been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }
}

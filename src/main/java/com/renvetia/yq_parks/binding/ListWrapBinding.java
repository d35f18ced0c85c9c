/*
 * Binds a layout that has no variables: two view slots are mapped from the root, slot 0 is kept as
 * a linear layout and slot 1 is passed to the parent as its frame. The dirty flags only track
 * whether a rebind was requested, so invalidateAll and executeBindings simply set and clear them
 * under a lock.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.renvetia.yq_parks.R;

public class ListWrapBinding extends FrameLayoutSimpleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout listWrap;
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public ListWrapBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // The layout has no variables, so only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work only while the flags are nonzero, that is between invalidateAll and
        // the next executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ListWrapBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        // Slot 0 is not in the id map, so it is found through the layout's binding tag; clearing
        // the tag afterwards removes that marker.
        this.listWrap = (LinearLayout) bindings[0];
        this.listWrap.setTag(null);
        setRootTag(root);
        // Called last so the binding starts with a pending pass once the views are in place.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_wrap, 1);
    }
}

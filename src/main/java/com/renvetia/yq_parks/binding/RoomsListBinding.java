/*
 * Concrete binding for a rooms-list layout whose root LinearLayout holds the rooms_list and
 * data_list FrameLayouts, which it hands to YqwyRentBinding. The public constructor maps the views
 * in the inflated layout into an array; the private one passes two of them to the parent,
 * registers the binding on the root and marks everything dirty. The binding has no variables, so
 * executeBindings only clears the dirty flags, and pending state is tracked entirely through
 * mDirtyFlags under a lock on this.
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

/**
 * {@link YqwyRentBinding}
 */
public class RoomsListBinding extends YqwyRentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots in the bindings array; slot 0 is the root, so the two ids use slots
     * 1 and 2.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.rooms_list, 1);
        viewIds.put(R.id.data_list, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit set of pending changes; -1 sets every bit, so a new binding reports pending until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public RoomsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two views mapped in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables are bound, so clearing the flags is the whole rebind; held under the
            // lock so hasPendingBindings never sees a half-done update.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending; after executeBindings sets the flags to 0 this
            // returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 is enough to make hasPendingBindings true, and requestRebind then asks
            // the framework to call executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private RoomsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (data_list) goes to the parent first and slot 1 (rooms_list) second, so the
        // parent's parameter order rather than the id order decides which frame each field gets.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag, and setRootTag then registers this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // rebind dirty targets
        invalidateAll();
    }

}

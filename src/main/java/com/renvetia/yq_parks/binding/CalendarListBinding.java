/*
 * Binds a layout holding a calendar frame and a list frame, and has no data variables to bind. The
 * two frames are passed to the superclass, and this class keeps only the root LinearLayout. Its
 * dirty flag only tracks whether a rebind has been requested.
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

public class CalendarListBinding extends TwoFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a slot in the array that mapBindings fills: slot 1 is calendar1 and slot
        // 2 is list_wrap. Slot 0 is the root, which is why the size given is 3.
        sViewsWithIds.put(R.id.calendar1, 1);
        sViewsWithIds.put(R.id.list_wrap, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The flag starts at -1, so a binding is pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public CalendarListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables to write into views, a binding pass only clears the pending flag.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private CalendarListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
        );

        // Slot 0 holds the root LinearLayout; slots 1 and 2 were cast to FrameLayout and passed to
        // the superclass just above.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Sets the flag to 1 and requests a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

}

/*
 * Serves a layout with no data variables. It only collects the root LinearLayout and the two
 * FrameLayout containers type_list and date_list, and passes the containers to
 * PlaceholderFrameBinding. The dirty-flag methods keep the usual rebind protocol, but
 * executeBindings has nothing to write and only clears the flags.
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

public class DateTypeListBinding extends PlaceholderFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    /**
     * The root view is kept here only so its binding tag can be cleared in the constructor.
     */
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.type_list, 1);
        sViewsWithIds.put(R.id.date_list, 2);
    }

    public DateTypeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, then type_list at 1 and date_list at 2, both found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing is all a pass does; without it hasPendingBindings would keep returning true
            // after construction.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private DateTypeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the date_list container (slot 2) before the type_list container
        // (slot 1).
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (FrameLayout) bindings[1]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
   }

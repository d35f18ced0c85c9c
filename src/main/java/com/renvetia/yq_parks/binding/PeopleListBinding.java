/*
 * Binding for a layout with no variables: a LinearLayout root that holds a NoScrollGridView found
 * by the people_list id. The constructor maps both views, passes the grid to the parent, keeps the
 * root, and marks itself dirty. executeBindings has no values to compute, so it only clears the
 * flag.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.support.view.NoScrollGridView;

import com.renvetia.yq_parks.R;

public class PeopleListBinding extends NoScrollGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Maps people_list to slot 1 so mapBindings finds the grid by its id; slot 0 is the root.
        sViewsWithIds.put(R.id.people_list, 1);
    }

    public PeopleListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the total slot count: the root plus the grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock makes hasPendingBindings report false after the
            // pass.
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
            // A single bit is enough, because the only work in a pass is to clear it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private PeopleListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NoScrollGridView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first, empty pass.
        invalidateAll();
    }


}

/*
 * Resolves the views of a refreshable grid layout without binding any data. The constructor finds
 * a SwipeRefreshLayout and a NoScrollGridView by id and hands them to the superclass.
 * invalidateAll only sets a flag that executeBindings clears.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.support.view.NoScrollGridView;

import com.renvetia.yq_parks.R;

public class GridRefreshBindingImpl extends GridRefreshBinding {
    // Views included in layout
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    // Views with ids
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The values are slot indexes into the array mapBindings returns, so they must match the
        // casts in the private constructor: slot 1 is the refresh layout and slot 2 the grid.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.people_list, 2);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public GridRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root LinearLayout, held here only so its binding tag can be cleared.
     */
    private GridRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NoScrollGridView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses, as it has no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        // nothing is bound in this layout, only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Holds the views of a scrolling list screen and passes them to the superclass, with no model
 * values bound. The views are a scroll wrapper, an empty-state frame, a RecyclerView and a
 * NoScrollListView. invalidateAll sets one bit and requests a rebind, and executeBindings only
 * clears it. The binding therefore reports pending work only between construction or invalidation
 * and the next pass.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.renvetia.support.view.NoScrollListView;

import com.renvetia.yq_parks.R;

public class ScrollListBindingImpl extends ScrollListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id slots 1–4 plus the root at slot 0 make up the 5 slots requested from mapBindings.
        sViewsWithIds.put(R.id.scroll_wrap, 1);
        sViewsWithIds.put(R.id.empty_tip, 2);
        sViewsWithIds.put(R.id.char_recycler_view, 3);
        sViewsWithIds.put(R.id.data_list, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public ScrollListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ScrollListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots in the order 3, 4, 2, 1 (recycler, list, empty frame,
        // scroll view). Each cast must match the view type held at its slot.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (NoScrollListView) bindings[4]
                , (FrameLayout) bindings[2]
                , (ScrollView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses, so assigning it, rather than OR-ing it,
            // loses nothing.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

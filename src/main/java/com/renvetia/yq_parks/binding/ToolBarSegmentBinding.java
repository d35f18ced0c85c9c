/*
 * Holds the view references for a toolbar layout with a SegmentView and a detail FrameLayout
 * inside a root LinearLayout. No expressions are bound. executeBindings just clears the dirty
 * flags, and invalidateAll only schedules such an empty pass.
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

import cn.renvetia.support.view.SegmentView;

import com.renvetia.yq_parks.R;

public class ToolBarSegmentBinding extends SegmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both children are located by id into slots 1 and 2 of the three-slot array. Slot 0 is
        // the root.
        sViewsWithIds.put(R.id.toolBarSegmentView, 1);
        sViewsWithIds.put(R.id.show_detail, 2);
    }

    public ToolBarSegmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolBarSegmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor: the detail frame from slot 2, then
        // the segment view from slot 1.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (SegmentView) bindings[1]
        );
        // The root is held privately because the superclass exposes only the two children.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on data, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Unlike the other bindings here, the single bit in use is 0x1. Any nonzero value
                // makes hasPendingBindings true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}

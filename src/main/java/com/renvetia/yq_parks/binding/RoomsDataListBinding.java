/*
 * Maps a layout with two frame containers onto DoubleFrameBinding, with no bindable data.
 * mapBindings uses the id table to place rooms_list and data_list into the array. The private
 * constructor hands both frames to the superclass and keeps the root, then invalidates once.
 * executeBindings only clears the dirty flags.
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

public class RoomsDataListBinding extends DoubleFrameBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // rooms_list takes slot 1 and data_list slot 2, with slot 0 left for the root layout.
        sViewsWithIds.put(R.id.rooms_list, 1);
        sViewsWithIds.put(R.id.data_list, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts fully set, so hasPendingBindings is true until the first executeBindings;
     * invalidateAll later uses only bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public RoomsDataListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private RoomsDataListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // data_list in slot 2 is passed before rooms_list in slot 1. Both are FrameLayouts, so
        // only DoubleFrameBinding's parameter order decides their roles.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables to apply, resetting the flags completes the bind.
            mDirtyFlags = 0;
        }
    }

}

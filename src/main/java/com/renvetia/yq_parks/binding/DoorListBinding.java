/*
 * Maps the door list layout into five slots and hands the four id-mapped views to the base class
 * in slot order, keeping only the root LinearLayout itself. It declares no bindable variables, so
 * invalidateAll only marks the binding dirty. executeBindings only takes and clears that mark
 * without touching any view.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;
import cn.renvetia.support.view.YQSlideAndDragListView;

import com.renvetia.yq_parks.R;

/**
 * Door list screen: the swipe list of doors under a refresh layout, and the loading mask.
 */
public class DoorListBinding extends SlideListRefreshBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slide_list_view, 1);
        sViewsWithIds.put(R.id.loading_mask_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starting at -1 keeps hasPendingBindings true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public DoorListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DoorListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (YQSlideAndDragListView) bindings[1]
                , (LoadingMaskView) bindings[2]
                , (VpSwipeRefreshLayout) bindings[3]
                , (ScrollView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing happen under one lock, so an invalidate during the pass stays
        // pending for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

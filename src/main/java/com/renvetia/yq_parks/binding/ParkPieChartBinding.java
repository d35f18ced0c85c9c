/*
 * Binds a layout holding a scroll container, a pie chart, one non-scrolling data list and a
 * loading mask, passing those views to its parent binding class. No variables are bound, so the
 * dirty flag only records whether a rebind has been requested since the last executeBindings.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.view.MyPieChart;

import com.renvetia.yq_parks.R;

public class ParkPieChartBinding extends PieChartListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 hold these views and slot 0 holds the root, which gives the array size of 5
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_wrap, 1);
        sViewsWithIds.put(R.id.chart, 2);
        sViewsWithIds.put(R.id.data_list, 3);
        sViewsWithIds.put(R.id.loading_mask_view, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    public ParkPieChartBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ParkPieChartBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MyPieChart) bindings[2]
                , (NoScrollListView) bindings[3]
                , (LoadingMaskView) bindings[4]
                , (ScrollView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root layout's tag stops it from being read again as a binding tag.
        // setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This class sets 0x2 rather than 0x1. Only zero versus nonzero is checked, so either
            // value marks the bindings as pending.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Binds a layout holding a scroll container, a pie chart and four non-scrolling lists, handing
 * those views to its parent binding class. The constructor resolves views by id, passes them up,
 * tags the root and marks everything dirty. No variables are bound, so a rebind only clears the
 * dirty flag, and hasPendingBindings is true only between an invalidation and the next
 * executeBindings.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.view.MyPieChart;

import com.renvetia.yq_parks.R;

public class IntellectualPropertyBinding extends FourListPieChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array, and slot 0 holds the root, so the
        // indices start at 1 and the array size below is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_wrap, 1);
        sViewsWithIds.put(R.id.chart, 2);
        sViewsWithIds.put(R.id.patent_list, 3);
        sViewsWithIds.put(R.id.product_list, 4);
        sViewsWithIds.put(R.id.awards_list, 5);
        sViewsWithIds.put(R.id.trademark_list, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    public IntellectualPropertyBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private IntellectualPropertyBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order: slot 5
        // (awards_list) comes first and slot 6 (trademark_list) comes last.
        super(bindingComponent, root, 0
                , (NoScrollListView) bindings[5]
                , (MyPieChart) bindings[2]
                , (NoScrollListView) bindings[3]
                , (NoScrollListView) bindings[4]
                , (ScrollView) bindings[1]
                , (NoScrollListView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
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
            // Only bit 0x1 is used, and any nonzero value makes hasPendingBindings return true
            // until executeBindings resets the flags to 0.
            dirtyFlags = 0x1L;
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

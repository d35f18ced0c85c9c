/*
 * Sets up a chart page layout that has no data expressions. It only locates the scroll view, pie
 * chart and list by id and hands them to ChartPageBinding. executeBindings just clears the dirty
 * flags, so invalidateAll and requestRebind lead to no view updates.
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

import cn.renvetia.support.view.NoScrollListView;

import com.github.mikephil.charting.charts.PieChart;
import com.renvetia.yq_parks.R;

/**
 * {@link ChartPageBinding}
 */
public class ChartPageBindingImpl extends ChartPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 3 are found by id. Slot 0, the root LinearLayout, comes from its binding tag,
     * which gives the count of 4 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.scroll_wrap, 1);
        viewIds.put(R.id.chart, 2);
        viewIds.put(R.id.data_list, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ChartPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only resets the flags, and hasPendingBindings then
        // returns false.
        synchronized (this) {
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

    private ChartPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow ChartPageBinding's parameters: the chart from slot 2, the
        // list from slot 3 and the scroll view from slot 1.
        super(bindingComponent, root, 0
                , (PieChart) bindings[2]
                , (NoScrollListView) bindings[3]
                , (ScrollView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // rebind dirty targets
        invalidateAll();
    }

}

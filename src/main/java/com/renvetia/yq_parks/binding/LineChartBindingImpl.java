/*
 * Holds references to a line chart, a RecyclerView and an output-unit TextView inside a
 * LinearLayout root with a RelativeLayout child, using Android data binding. No variables are
 * bound, so invalidateAll sets one dirty bit, hasPendingBindings reports it, and executeBindings
 * only clears it.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.view.MyLineChart;

import com.renvetia.yq_parks.R;

public class LineChartBindingImpl extends LineChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views are found by id and placed at indices 2, 3 and 4 of the array
        // mapBindings returns; indices 0 and 1 are the tagged root and RelativeLayout.
        sViewsWithIds.put(R.id.recyclerview_distribute, 2);
        sViewsWithIds.put(R.id.tvOutputUnit, 3);
        sViewsWithIds.put(R.id.lineChart, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public LineChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the view array: indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LineChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MyLineChart) bindings[4]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags on the two tagged views removes the markers mapBindings used to find
        // them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // With no variables to read, binding only clears the pending state, so hasPendingBindings
        // returns false afterward.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

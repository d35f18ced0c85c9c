/*
 * Holds the view references for a layout with a FancyChart inside a root RelativeLayout, and binds
 * no data. executeBindings only clears the dirty flags, so invalidateAll and rebinds change
 * nothing on screen. hasPendingBindings is true only between an invalidateAll and the next pass.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import cn.renvetia.support.view.fancychart.FancyChart;

import com.renvetia.yq_parks.R;

public class IndustryChartBinding extends FancyChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // The chart is located by id into slot 1 of the two-slot array. Slot 0 is the root.
        sViewsWithIds.put(R.id.industry_chart, 1);
    }

    public IndustryChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IndustryChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FancyChart) bindings[1]
        );
        // The root layout is held privately because the superclass exposes only the chart.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply. Clearing the flags is all that makes hasPendingBindings
        // return false again.
        synchronized(this) {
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
                // Sets the only bit in use, so the next pass just clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

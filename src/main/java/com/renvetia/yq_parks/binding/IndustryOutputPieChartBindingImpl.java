/*
 * Wraps an inflated layout holding a pie chart, a non-scrolling list and their scroll wrapper, and
 * passes those three views to the base binding. The root linear layout and the inner relative
 * layout stay private. The public constructor maps the view tree into a five-slot array, using the
 * static id table to place the wrapper, chart and list, then hands that array to the private
 * constructor. The dirty flags only track whether a rebind is pending, and executeBindings just
 * clears them.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.view.MyPieChart;

import com.renvetia.yq_parks.R;

/**
 * This layout has no variables. It only hands the pie chart, list and scroll wrapper to
 * IndustryOutputPieChartBinding.
 */
public class IndustryOutputPieChartBindingImpl extends IndustryOutputPieChartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 4 of the bindings array; slots 0 and 1 are tagged views fetched
     * by index in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set so hasPendingBindings reports true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;

    static {
        sViewsWithIds.put(R.id.scroll_wrap, 2);
        sViewsWithIds.put(R.id.chart, 3);
        sViewsWithIds.put(R.id.out_list, 4);
    }

    public IndustryOutputPieChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: root, relative layout, then the wrapper, chart and list placed by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No values are pushed into any view, so resetting the flags under the lock is the
            // whole rebind.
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
            // Any nonzero value makes hasPendingBindings true until the queued rebind runs and
            // resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private IndustryOutputPieChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indices must match the numbers put in sViewsWithIds (chart 3, list 4, wrapper 2);
        // changing one without the other casts the wrong view.
        super(bindingComponent, root, 0, (MyPieChart) bindings[3], (NoScrollListView) bindings[4]
                , (ScrollView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding stale straight away so the first frame runs executeBindings.
        invalidateAll();
    }
   }

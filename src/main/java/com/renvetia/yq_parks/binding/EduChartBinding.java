/*
 * Binds the education chart layout. mapBindings fills a four-slot array, and the private
 * constructor passes the ScrollView, PieChart and NoScrollListView to EducationActivityBinding and
 * keeps the LinearLayout root. executeBindings only clears the dirty flags, so nothing in this
 * class fills the chart or the list.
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

import com.github.mikephil.charting.charts.PieChart;
import com.renvetia.yq_parks.R;

public class EduChartBinding extends EducationActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 3 go to scroll_wrap, chart and edu_list, and slot 0 is the root, which is why
     * mapBindings is asked for 4 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_wrap, 1);
        sViewsWithIds.put(R.id.chart, 2);
        sViewsWithIds.put(R.id.edu_list, 3);
    }

    // views
    @NonNull
    private final LinearLayout scrollRoot;

    private long mDirtyFlags = -1L;

    public EduChartBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EduChartBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so slot 2 (the PieChart) comes
        // before slot 1 (the ScrollView).
        super(bindingComponent, root, 0
                , (PieChart) bindings[2]
                , (NoScrollListView) bindings[3]
                , (ScrollView) bindings[1]
        );
        this.scrollRoot = (LinearLayout) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // nothing is bound, only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}

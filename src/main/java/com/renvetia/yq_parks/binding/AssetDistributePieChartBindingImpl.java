/*
 * Binds a pie-chart layout that has no data variables, only mapping the scroll wrapper, chart and
 * list by view id for the base class. Its dirty flags carry no data: invalidateAll sets 1 and
 * executeBindings just clears it, so hasPendingBindings turns false after the first pass.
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
import cn.renvetia.view.MyPieChart;

import com.renvetia.yq_parks.R;

public class AssetDistributePieChartBindingImpl extends AssetDistributePieChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots 1 to 3 are the scroll wrapper, chart and list; mapBindings fills slot 0 with the
        // root.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.scroll_wrap, 1);
        VIEWS_WITH_IDS.put(R.id.myPieChart, 2);
        VIEWS_WITH_IDS.put(R.id.out_list, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = 0xffffffffffffffffL;

    public AssetDistributePieChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private AssetDistributePieChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the chart, slot 3 the list and slot 1 the scroll wrapper, in the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (MyPieChart) bindings[2]
                , (NoScrollListView) bindings[3]
                , (ScrollView) bindings[1]
        );
        // The root is kept privately and its locating tag cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass only clears the flags.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

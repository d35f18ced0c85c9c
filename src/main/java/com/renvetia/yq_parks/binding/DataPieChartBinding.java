/*
 * Binds a pie chart screen that has no bound expressions. It maps six views from the layout, hands
 * four of them to AbstractPieChartBinding and keeps the root and header layouts privately. The
 * dirty flags only record whether a pass is pending, so executeBindings just clears them, and
 * invalidateAll sets them to 1 and requests a rebind.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.view.MyPieChart;

import com.renvetia.yq_parks.R;

public class DataPieChartBinding extends AbstractPieChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    private final RelativeLayout headerLayout;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        // These slot numbers must match the indices the private constructor reads. Slots 0 and 1
        // are not in this map.
        viewIdMap.put(R.id.scroll_wrap, 2);
        viewIdMap.put(R.id.data_text, 3);
        viewIdMap.put(R.id.myPieChart, 4);
        viewIdMap.put(R.id.out_list, 5);
    }

    // dirty flags of the pending bindings
    private long dirtyFlags = -1L;

    public DataPieChartBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: the four ids above, plus 0 for the root LinearLayout and 1 for the
        // header RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so a pass only clears the flags, and
            // hasPendingBindings then returns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private DataPieChartBinding(android.databinding.DataBindingComponent bindingComponent,
                                View root, Object[] bindings) {
        // The superclass order is the text view (slot 3), the chart (4), the list (5), then the
        // scroll view (2), not the slot order.
        super(bindingComponent, root, 0
                , (TextView) bindings[3], (MyPieChart) bindings[4], (NoScrollListView) bindings[5]
                , (ScrollView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

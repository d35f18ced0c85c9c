/*
 * Wires a funnel-chart layout's views to code with no bound data. The constructor maps seven
 * slots, hands the list, the funnel view and four text views to the base class, keeps the root and
 * marks itself dirty. executeBindings only clears the flag.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.support.view.FunnelView;
import cn.renvetia.support.view.NoScrollListView;

import com.renvetia.yq_parks.R;

public class FunnelBinding extends FunnelBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots 1 to 6 are for views found by id. Slot 0 is the root, hence the seven slots
        // requested from mapBindings.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.show_title, 1);
        VIEWS_WITH_IDS.put(R.id.funnelview2, 2);
        VIEWS_WITH_IDS.put(R.id.show_tip, 3);
        VIEWS_WITH_IDS.put(R.id.count_list, 4);
        VIEWS_WITH_IDS.put(R.id.showDate, 5);
        VIEWS_WITH_IDS.put(R.id.showType, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = 0xffffffffffffffffL;

    public FunnelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private FunnelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base constructor's order: slot 4 (count_list) first, then slot 2
        // (funnelview2), followed by slots 5, 3, 1 and 6.
        super(bindingComponent, root, 0
                , (NoScrollListView) bindings[4]
                , (FunnelView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings sets it
            // back to 0.
            dirtyFlags = 0x2L;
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
        synchronized(this) {
            // No view depends on data, so a rebind has nothing to write.
            this.dirtyFlags = 0;
        }
    }
}

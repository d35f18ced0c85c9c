/*
 * Binds the cockpit dashboard layout to the fields of ChartDashboardBinding without any data
 * expressions. The public constructor has ViewDataBinding.mapBindings collect 42 views into an
 * array. The private constructor hands those views to the superclass and keeps the root, and the
 * dirty-flag methods let the data binding framework schedule a pass. Every pass only clears
 * mDirtyFlags, so nothing in this class sets what the charts, counters and progress bars show.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.renvetia.support.view.NumberAnimTextView;
import cn.renvetia.support.view.VerticalHistogramView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;
import cn.renvetia.support.view.fancychart.FancyChart;

import com.liulishuo.magicprogresswidget.MagicProgressBar;
import com.txusballesteros.widgets.FitChart;
import com.renvetia.yq_parks.R;

public class CockpitBinding extends ChartDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each layout view ID to its slot in the array that mapBindings returns. Slots run from 1
     * to 41 and slot 0 is left for the root view, so a new ID needs a free slot below the count
     * passed in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.cockpit_scroller, 2);
        sViewsWithIds.put(R.id.industry_chart, 3);
        sViewsWithIds.put(R.id.yq_cockpit_park_Num_1, 4);
        sViewsWithIds.put(R.id.yq_cockpit_park_Num_2, 5);
        sViewsWithIds.put(R.id.yq_cockpit_park_Num_tip, 6);
        sViewsWithIds.put(R.id.yq_cockpit_park_Num_3, 7);
        sViewsWithIds.put(R.id.industry_data, 8);
        sViewsWithIds.put(R.id.yq_cockpit_property_progress, 9);
        sViewsWithIds.put(R.id.pro_air, 10);
        sViewsWithIds.put(R.id.project_all_acount, 11);
        sViewsWithIds.put(R.id.project_center_progress, 12);
        sViewsWithIds.put(R.id.project_prepair_acount, 13);
        sViewsWithIds.put(R.id.project_doing_acount, 14);
        sViewsWithIds.put(R.id.project_done_acount, 15);
        sViewsWithIds.put(R.id.yq_cockpit_bus_Num_1_wrap, 16);
        sViewsWithIds.put(R.id.yq_cockpit_bus_Num_1, 17);
        sViewsWithIds.put(R.id.yq_cockpit_bus_Num_1_second, 18);
        sViewsWithIds.put(R.id.yq_cockpit_bus_Num_2_wrap, 19);
        sViewsWithIds.put(R.id.yq_cockpit_bus_Num_2, 20);
        sViewsWithIds.put(R.id.yq_cockpit_bus_Num_2_second, 21);
        sViewsWithIds.put(R.id.yq_cockpit_bus_Num_3_wrap, 22);
        sViewsWithIds.put(R.id.yq_cockpit_bus_Num_3, 23);
        sViewsWithIds.put(R.id.yq_cockpit_bus_Num_3_second, 24);
        sViewsWithIds.put(R.id.yq_cockpit_bus_Num_4_wrap, 25);
        sViewsWithIds.put(R.id.yq_cockpit_bus_Num_4, 26);
        sViewsWithIds.put(R.id.yq_cockpit_bus_Num_4_second, 27);
        sViewsWithIds.put(R.id.yq_cockpit_service_linear_wrap, 28);
        sViewsWithIds.put(R.id.yq_cockpit_service_zhu1, 29);
        sViewsWithIds.put(R.id.yq_cockpit_service_zhu2, 30);
        sViewsWithIds.put(R.id.yq_cockpit_service_zhu3, 31);
        sViewsWithIds.put(R.id.yq_cockpit_col_doing_Num, 32);
        sViewsWithIds.put(R.id.yq_cockpit_col_all_Num, 33);
        sViewsWithIds.put(R.id.yq_cockpit_col_file_Num, 34);
        sViewsWithIds.put(R.id.yq_cockpit_hatch_linear_wrap, 35);
        sViewsWithIds.put(R.id.hatch_1, 36);
        sViewsWithIds.put(R.id.hatch_2, 37);
        sViewsWithIds.put(R.id.hatch_3, 38);
        sViewsWithIds.put(R.id.hatch_4, 39);
        sViewsWithIds.put(R.id.yq_cockpit_card_Num, 40);
        sViewsWithIds.put(R.id.yq_cockpit_card_vitality, 41);
    }

    // views
    @NonNull
    private final LinearLayout cockpitRoot;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports work before the first pass.
     * invalidateAll narrows it to 0x1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public CockpitBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 42 must be one more than the highest slot in sViewsWithIds (41), because the
        // returned array is indexed by those slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private CockpitBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the superclass constructor, not slot order. For
        // example, slot 2 (cockpit_scroller) comes first as the ScrollView, and slot 1
        // (refresh_layout) arrives much later as the VpSwipeRefreshLayout. Moving one argument
        // hands a view to the wrong field or fails its cast at runtime.
        super(bindingComponent, root, 0
                , (ScrollView) bindings[2]
                , (MagicProgressBar) bindings[36]
                , (MagicProgressBar) bindings[37]
                , (MagicProgressBar) bindings[38]
                , (MagicProgressBar) bindings[39]
                , (FancyChart) bindings[3]
                , (NumberAnimTextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (FitChart) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
                , (VpSwipeRefreshLayout) bindings[1]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (LinearLayout) bindings[25]
                , (NumberAnimTextView) bindings[40]
                , (TextView) bindings[41]
                , (NumberAnimTextView) bindings[33]
                , (NumberAnimTextView) bindings[32]
                , (TextView) bindings[34]
                , (LinearLayout) bindings[35]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (MagicProgressBar) bindings[9]
                , (LinearLayout) bindings[28]
                , (VerticalHistogramView) bindings[29]
                , (VerticalHistogramView) bindings[30]
                , (VerticalHistogramView) bindings[31]
        );
        this.cockpitRoot = (LinearLayout) bindings[0];
        // Clears the plain tag on the root view. setRootTag then ties this binding to the root so
        // the binding can be looked up from that view.
        this.cockpitRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so a first pass is queued even though it
        // has nothing to bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings pass and again after each invalidateAll,
            // because both the initial -1 and 0x1 are nonzero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; with no bound variables, 0x1 is
                // the only bit this class sets.
                mDirtyFlags = 0x1L;
        }
        // requestRebind lets the framework run executeBindings on a later pass, which is where the
        // flags go back to 0.
        requestRebind();
    }

    // nothing is bound, only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Written under the same instance lock that the other flag methods use, so reads and
            // writes of the flags from different threads do not interleave.
            mDirtyFlags = 0L;
        }
    }
}

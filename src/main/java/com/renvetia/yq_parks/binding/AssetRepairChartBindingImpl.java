/*
 * Binds one repair-chart detail object to three text views inside a LinearLayout root. The root
 * also holds a scroll wrapper, a pie chart and a non-scrolling list, which are only handed to the
 * superclass and never written here. setDetail and invalidateAll record dirty bits under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits and, if
 * either low bit is set, copies three strings from the detail into the text views.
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

import cn.renvetia.model.protocol.asset.AssetRepairChartResponse;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.view.MyPieChart;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetRepairChartBindingImpl extends AssetRepairChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by binding tag go to fixed slots 4 to 6 of the seven-slot
        // array built by mapBindings; slots 0 to 3 hold the tagged root layout and the three text
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_wrap, 4);
        sViewsWithIds.put(R.id.myPieChart, 5);
        sViewsWithIds.put(R.id.data_list, 6);
    }

    /**
     * Starts with every bit set so the binding counts as pending before any setter runs; bit 1
     * marks a new detail and bit 2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public AssetRepairChartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setDetail(@Nullable AssetRepairChartResponse.DetailBean detail) {

        this.detail = detail;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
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
            // Assigns rather than ORs, so a pending bit 1 is dropped; executeBindings tests both
            // bits with the same mask 3, so a rebind still happens.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private AssetRepairChartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (NoScrollListView) bindings[6]
                , (MyPieChart) bindings[5]
                , (ScrollView) bindings[4]
        );
        this.titleText.setTag(null);
        this.typeText.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the first pass write all three texts even if setDetail is never called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a setter that runs during
            // this pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailDoingService = null;
        java.lang.String detailYearService = null;
        cn.renvetia.model.protocol.asset.AssetRepairChartResponse.DetailBean detail = this.detail;
        java.lang.String detailYearServiceTrend = null;

        if ((dirtyFlags & 3) != 0) {


            // A null detail leaves all three strings null, so the pass blanks the texts rather
            // than skipping them.
            if (detail != null) {
                // read detail.doingService
                detailDoingService = detail.getDoingService();
                // read detail.yearServiceTrend
                detailYearServiceTrend = detail.getYearServiceTrend();
                // read detail.yearService
                detailYearService = detail.getYearService();
            }
        }
        // batch finished
        if ((dirtyFlags & 3) != 0) {

            // The mapping as written is doingService to titleText, yearService to typeText and
            // yearServiceTrend to statusText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailDoingService);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, detailYearService);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, detailYearServiceTrend);
        }
    }
}

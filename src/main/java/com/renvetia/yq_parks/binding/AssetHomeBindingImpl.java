/*
 * Binds the asset home screen's yearly figures onto five text views and passes twenty-nine mapped
 * views to the base class. The constructor maps thirty views into an indexed array, hands them to
 * the base, clears the tags on the bound text views and calls invalidateAll. setDetail stores the
 * record and raises bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * shared flag word under the lock and, when either bit is set, copies five getters into their
 * views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.model.protocol.asset.AssetHomeResponse;

import com.renvetia.yq_parks.BR;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

public class AssetHomeBindingImpl extends AssetHomeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 29 are located by view id rather than by binding tag; each entry pairs an id
        // with its slot in the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.refresh_layout, 6);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.hatch_main_scrol, 7);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.project_follow, 8);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.project_close, 9);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.project_month_sign, 10);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.month_sign_img, 11);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.project_year_intent, 12);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.year_intent_img, 13);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.project_year_sign, 14);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.year_sign_img, 15);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.asset_local_apps, 16);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.asset_main_info_img, 17);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.asset_main_warning_img, 18);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.asset_main_scan_img, 19);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.asset_main_repair_img, 20);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.asset_main_check_img, 21);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.asset_main_type_img, 22);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.asset_main_buy_img, 23);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.asset_main_distribute_img, 24);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.asset_apps, 25);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.warning_wrap, 26);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.warning_line, 27);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.lastask_list, 28);
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.loading_mask_view, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AssetHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots: 0 is the root, 1 to 5 are the tagged text views, and 6 to 29 are the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private AssetHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The twenty-nine casts follow the base constructor's parameter order, not slot order;
        // reordering either side, or changing a view's type in the layout, breaks construction
        // with a ClassCastException or puts a view in the wrong field.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ScrollView) bindings[7]
            , (cn.renvetia.support.view.NoScrollListView) bindings[28]
            , (cn.renvetia.support.view.LoadingMaskView) bindings[29]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (cn.renvetia.support.view.VpSwipeRefreshLayout) bindings[6]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root is kept in a private field; every other view lives in the base class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared only on the root and the five text views the bindings write.
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        this.timeText.setTag(null);
        this.addressText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass run before any setDetail, writing null into the five text
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending bit 0x1, but 0x2 alone passes the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, since the field starts as all ones and
            // invalidateAll leaves 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDetail(@Nullable AssetHomeResponse.DetailBean Detail) {
        // The record is stored before the lock, so the pass that later sees bit 0x1 reads this
        // record.
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under BR.detail before a rebind is scheduled.
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing in one lock keeps a concurrent setDetail's bit for the next pass
            // instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailYearCheck = null;
        java.lang.String detailTotals = null;
        java.lang.String detailYearRepair = null;
        java.lang.String detailYearNewin = null;
        java.lang.String detailYearScrap = null;
        AssetHomeResponse.DetailBean detail = this.detail;

        // Mask 0x3 covers both bits; a null record leaves all five strings null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (detail != null) {
                    // read detail.yearCheck
                    detailYearCheck = detail.getYearCheck();
                    // read detail.totals
                    detailTotals = detail.getTotals();
                    // read detail.yearRepair
                    detailYearRepair = detail.getYearRepair();
                    // read detail.yearNewin
                    detailYearNewin = detail.getYearNewin();
                    // read detail.yearScrap
                    detailYearScrap = detail.getYearScrap();
                }
        }
        // Views are fed by the code, not by name: getYearCheck to titleText, getYearScrap to
        // summaryText, getYearRepair to timeText, getYearNewin to addressText and getTotals to
        // statusText.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailYearCheck);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, detailYearScrap);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, detailYearRepair);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, detailYearNewin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, detailTotals);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}

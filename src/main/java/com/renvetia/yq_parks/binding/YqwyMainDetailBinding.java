/*
 * Binds one detail record's fourteen text values to fourteen text views of an inflated layout,
 * using the Android data binding runtime. Construction maps the layout into a 43-slot view array,
 * passes most slots to the parent binding, keeps the root and three text views for itself, and
 * marks everything dirty. setDetail stores the record and raises a dirty bit. executeBindings
 * later takes and clears the bits under the same lock, reads each getter once and pushes the
 * strings into the views. The dirty field is the state shared between the setter side and the
 * rebind side.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.yqwy.YqwyMainResponse;
import cn.renvetia.support.view.CirclePercentView;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class YqwyMainDetailBinding extends YqwyMainBinding {

    /**
     * Null means mapBindings has no included sub-layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view IDs to fixed slots 15 through 42 of the array that mapBindings fills; slots
     * 0 through 14 are filled without this table and hold the views whose tags are cleared in the
     * private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 15);
        sViewsWithIds.put(R.id.off_line_wrap, 16);
        sViewsWithIds.put(R.id.circleView, 17);
        sViewsWithIds.put(R.id.tip_1, 18);
        sViewsWithIds.put(R.id.tip_2, 19);
        sViewsWithIds.put(R.id.head_sec_title, 20);
        sViewsWithIds.put(R.id.tip_3, 21);
        sViewsWithIds.put(R.id.year_sign_img, 22);
        sViewsWithIds.put(R.id.title_two_top, 23);
        sViewsWithIds.put(R.id.title_two_down, 24);
        sViewsWithIds.put(R.id.project_year_sign, 25);
        sViewsWithIds.put(R.id.wy_local_apps, 26);
        sViewsWithIds.put(R.id.yq_pro_main_repair_img, 27);
        sViewsWithIds.put(R.id.yq_pro_main_rent_img, 28);
        sViewsWithIds.put(R.id.yq_pro_main_receiver_img, 29);
        sViewsWithIds.put(R.id.yq_pro_main_source_img, 30);
        sViewsWithIds.put(R.id.yq_pro_main_kanban_img, 31);
        sViewsWithIds.put(R.id.yq_pro_main_contact_img, 32);
        sViewsWithIds.put(R.id.yq_pro_main_tuizu_img, 33);
        sViewsWithIds.put(R.id.yq_pro_main_chaobiao_img, 34);
        sViewsWithIds.put(R.id.wy_apps, 35);
        sViewsWithIds.put(R.id.contract_wrap, 36);
        sViewsWithIds.put(R.id.contract_line, 37);
        sViewsWithIds.put(R.id.contract_wart_list, 38);
        sViewsWithIds.put(R.id.relet_wrap, 39);
        sViewsWithIds.put(R.id.relet_line, 40);
        sViewsWithIds.put(R.id.recently_relet_list, 41);
        sViewsWithIds.put(R.id.loading_mask_view, 42);
    }

    /**
     * Bit 1 means detail changed and bit 2 means a full invalidation; starting at -1 sets every
     * bit, so the first executeBindings always runs its text updates.
     */
    private long mDirtyFlags = -1L;
    /**
     * These four fields hold the views in slots 1, 3, 5 and 0, which are not passed to the parent
     * binding; they are assigned once in the private constructor.
     */
    @NonNull
    private final TextView allCountText;
    @NonNull
    private final TextView nowLeaseRateText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView notLeaseRateText;

    /**
     * Delegates to the private constructor with the mapped view array, sized 43 to cover slot 0
     * through slot 42.
     */
    public YqwyMainDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    @Override
    public void setDetail(@Nullable cn.renvetia.model.protocol.yqwy.YqwyMainResponse.DetailBean detail) {
        // The field is written before the flag is raised, so a rebind that sees bit 1 reads the
        // new record.
        this.detail = detail;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.p);
        // This only schedules a pass; the views change later when executeBindings runs, so several
        // setDetail calls before that collapse into one pass.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any dirty bit is set, including the initial all-ones value before
        // the first pass.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but bit 2 alone still passes the mask 3 test in
            // executeBindings, so every view is refreshed.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private YqwyMainDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot, so a slot number here must match where its view lands in
        // the mapped array, or the cast fails or the parent receives the wrong view.
        super(bindingComponent, root, 0,
                (CirclePercentView) bindings[17],
                (View) bindings[37],
                (NoScrollListView) bindings[38],
                (LinearLayout) bindings[36],
                (TextView) bindings[20],
                (TextView) bindings[12],
                (TextView) bindings[11],
                (LoadingMaskView) bindings[42],
                (TextView) bindings[16],
                (RelativeLayout) bindings[25],
                (NoScrollListView) bindings[41],
                (VpSwipeRefreshLayout) bindings[15],
                (View) bindings[40],
                (LinearLayout) bindings[39],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[21],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[24],
                (TextView) bindings[23],
                (RecyclerView) bindings[35],
                (LinearLayout) bindings[26],
                (ImageView) bindings[22],
                (TextView) bindings[8],
                (ImageView) bindings[34],
                (ImageView) bindings[32],
                (ImageView) bindings[31],
                (ImageView) bindings[29],
                (ImageView) bindings[28],
                (ImageView) bindings[27],
                (ImageView) bindings[30],
                (ImageView) bindings[33]);
        // Clears the tag on each bound view once mapping has found it.
        this.companyText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        this.industryText.setTag(null);
        this.scaleText.setTag(null);
        this.typeText.setTag(null);
        this.foundedText.setTag(null);
        this.footerText.setTag(null);
        // Slot 0 is the layout's root, and slots 1, 3 and 5 are the three text views kept in this
        // class's own fields.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.allCountText = (TextView) bindings[1];
        this.allCountText.setTag(null);
        this.nowLeaseRateText = (TextView) bindings[3];
        this.nowLeaseRateText.setTag(null);
        this.notLeaseRateText = (TextView) bindings[5];
        this.notLeaseRateText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view so the library can find the binding from that view.
        setRootTag(root);
        // Raises bit 2 and requests a pass, so the views get their first values even if setDetail
        // is never called; in that case detail is null and each view receives null text.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setDetail arriving during this
        // pass raises the bits again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String lastMonthCon = null;
        String notLeaseRate = null;
        String thisYearInSum = null;
        String nowLeaseRate = null;
        String thisYearInSumTb = null;
        String lastMonthEnd = null;
        String thisYearOutSumTb = null;
        String thisYearOutSum = null;
        String allCount = null;
        String thisMonthEnd = null;
        String allCountArea = null;
        String nowLeaseArea = null;
        String notLeaseArea = null;
        String thisMonthCon = null;

        // The field is read into a local once, so every getter below is called on the same record
        // even if setDetail replaces the field mid-pass.
        YqwyMainResponse.DetailBean detail = this.detail;

        // Mask 3 covers both bits: after setDetail the flags are 1 (1 & 3 = 1), after
        // invalidateAll they are 2 (2 & 3 = 2), and initially they are -1 (-1 & 3 = 3), so any of
        // these reads the record.
        if ((dirtyFlags & 3L) != 0) {

            // With a null detail every local stays null, and the write block below still runs and
            // sets null text on all fourteen views.
            if (detail != null) {
                // read detail.thisMonthEnd
                thisMonthEnd = detail.getThisMonthEnd();
                // read detail.thisYearInSum
                thisYearInSum = detail.getThisYearInSum();
                // read detail.lastMonthCon
                lastMonthCon = detail.getLastMonthCon();
                // read detail.lastMonthEnd
                lastMonthEnd = detail.getLastMonthEnd();
                // read detail.thisYearOutSum
                thisYearOutSum = detail.getThisYearOutSum();
                // read detail.thisYearInSumTb
                thisYearInSumTb = detail.getThisYearInSumTb();
                // read detail.nowLeaseRate
                nowLeaseRate = detail.getNowLeaseRate();
                // read detail.allCountArea
                allCountArea = detail.getAllCountArea();
                // read detail.notLeaseArea
                notLeaseArea = detail.getNotLeaseArea();
                // read detail.notLeaseRate
                notLeaseRate = detail.getNotLeaseRate();
                // read detail.thisMonthCon
                thisMonthCon = detail.getThisMonthCon();
                // read detail.thisYearOutSumTb
                thisYearOutSumTb = detail.getThisYearOutSumTb();
                // read detail.nowLeaseArea
                nowLeaseArea = detail.getNowLeaseArea();
                // read detail.allCount
                allCount = detail.getAllCount();
            }
        }
        // This uses the same mask as the read block, so reading and writing happen in the same
        // passes; when neither bit is set, no view is touched.
        if ((dirtyFlags & 3L) != 0) {

            // The pairing is fixed here by view field, for example companyText receives
            // thisMonthEnd and addressText receives thisYearInSum, so changing which view shows a
            // value means editing these lines.
            TextViewBindingAdapter.setText(this.companyText, thisMonthEnd);
            TextViewBindingAdapter.setText(this.addressText, thisYearInSum);
            TextViewBindingAdapter.setText(this.phoneText, thisYearInSumTb);
            TextViewBindingAdapter.setText(this.emailText, thisYearOutSum);
            TextViewBindingAdapter.setText(this.industryText, thisYearOutSumTb);
            TextViewBindingAdapter.setText(this.scaleText, allCountArea);
            TextViewBindingAdapter.setText(this.typeText, nowLeaseArea);
            TextViewBindingAdapter.setText(this.foundedText, notLeaseArea);
            TextViewBindingAdapter.setText(this.footerText, thisMonthCon);
            // These three views come from this class's own fields rather than the parent's, unlike
            // the other eleven views written in this block.
            TextViewBindingAdapter.setText(this.allCountText, allCount);
            TextViewBindingAdapter.setText(this.nowLeaseRateText, nowLeaseRate);
            TextViewBindingAdapter.setText(this.notLeaseRateText, notLeaseRate);
            TextViewBindingAdapter.setText(this.subtitleText, lastMonthCon);
            TextViewBindingAdapter.setText(this.statusText, lastMonthEnd);
        }
    }
}

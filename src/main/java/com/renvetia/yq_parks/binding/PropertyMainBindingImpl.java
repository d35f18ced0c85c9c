/*
 * Binds the property dashboard layout to a PropertyMainResponse.DetailBean, copying fourteen of
 * its string values into text views. The layout is scanned into 35 slots: 0 is the root, 1 to 14
 * are the text views written here, and 15 to 34 are views found only by id and handed to the base
 * class unbound. setDetail and invalidateAll set dirty bits and request a rebind. executeBindings
 * then reads every value first and writes all fourteen texts in one pass whenever either bit is
 * set.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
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

import cn.renvetia.model.protocol.property.PropertyMainResponse;
import cn.renvetia.support.view.CirclePercentView;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class PropertyMainBindingImpl extends PropertyMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Built once in the static block; mapBindings reads it on every construction to find views by
     * id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views carrying these ids but no binding expression are located by id into slots 15 to 34
        // of the 35-slot array.
        sViewsWithIds.put(R.id.refresh_layout, 15);
        sViewsWithIds.put(R.id.circleView, 16);
        sViewsWithIds.put(R.id.tip_1, 17);
        sViewsWithIds.put(R.id.tip_2, 18);
        sViewsWithIds.put(R.id.tip_3, 19);
        sViewsWithIds.put(R.id.year_sign_img, 20);
        sViewsWithIds.put(R.id.project_year_sign, 21);
        sViewsWithIds.put(R.id.property_local_apps, 22);
        sViewsWithIds.put(R.id.yq_pro_main_repair_img, 23);
        sViewsWithIds.put(R.id.yq_pro_main_rent_img, 24);
        sViewsWithIds.put(R.id.yq_pro_main_receiver_img, 25);
        sViewsWithIds.put(R.id.yq_pro_main_source_img, 26);
        sViewsWithIds.put(R.id.yq_pro_main_kanban_img, 27);
        sViewsWithIds.put(R.id.yq_pro_main_contact_img, 28);
        sViewsWithIds.put(R.id.yq_pro_main_tuizu_img, 29);
        sViewsWithIds.put(R.id.yq_pro_main_chaobiao_img, 30);
        sViewsWithIds.put(R.id.property_apps, 31);
        sViewsWithIds.put(R.id.contract_wart_list, 32);
        sViewsWithIds.put(R.id.recently_relet_list, 33);
        sViewsWithIds.put(R.id.loading_mask_view, 34);
    }
    // views
    @NonNull
    private final TextView allCountView;
    @NonNull
    private final TextView nowLeaseRateView;
    @NonNull
    private final TextView notLeaseRateView;
    @NonNull
    private final LinearLayout rootLayout;

    public PropertyMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the highest slot, 34, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private PropertyMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives views in its own parameter order, not slot order; each cast must
        // match the view type in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (CirclePercentView) bindings[16]
            , (NoScrollListView) bindings[32]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (LoadingMaskView) bindings[34]
            , (RelativeLayout) bindings[21]
            , (RecyclerView) bindings[31]
            , (LinearLayout) bindings[22]
            , (NoScrollListView) bindings[33]
            , (VpSwipeRefreshLayout) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[20]
            , (TextView) bindings[8]
            , (ImageView) bindings[30]
            , (ImageView) bindings[28]
            , (ImageView) bindings[27]
            , (ImageView) bindings[25]
            , (ImageView) bindings[24]
            , (ImageView) bindings[23]
            , (ImageView) bindings[26]
            , (ImageView) bindings[29]
            );
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        // Slot 0 is the root, and slots 1, 3 and 5 are the three text views kept private to this
        // class.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.allCountView = (TextView) bindings[1];
        this.allCountView.setTag(null);
        this.nowLeaseRateView = (TextView) bindings[3];
        this.nowLeaseRateView.setTag(null);
        this.notLeaseRateView = (TextView) bindings[5];
        this.notLeaseRateView.setTag(null);
        this.rentText.setTag(null);
        this.areaText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.ownerText.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, which Java executes right after the super call,
        // so the flags go from -1 to 2 and the first bind is queued.
        invalidateAll();
    }
    /**
     * Bit 1 marks a new detail and bit 2 a full rebind; -1 keeps every bit set until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void setDetail(@Nullable PropertyMainResponse.DetailBean detail) {
        this.mDetail = detail;
        synchronized(this) {
            // OR keeps a pending full-rebind bit while adding the detail bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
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
            // Overwrites rather than ORs; 2 alone still passes the 0x3 test, so nothing is
            // skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Reads mDetail once, so a setDetail that lands after that read is picked up by the rebind its
     * own flag requests.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and zero under the lock, so a setDetail during binding sets a fresh bit and
            // gets another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PropertyMainResponse.DetailBean detail = this.mDetail;
        String lastMonthCon = null;
        String lastMonthEnd = null;
        String allCount = null;
        String nowLeaseRate = null;
        String notLeaseRate = null;
        String thisMonthEnd = null;
        String thisYearInSum = null;
        String thisYearInSumTb = null;
        String thisYearOutSum = null;
        String thisYearOutSumTb = null;
        String allCountArea = null;
        String nowLeaseArea = null;
        String notLeaseArea = null;
        String thisMonthCon = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null detail leaves all fourteen locals null, so every bound text is set to null
            // rather than left showing old numbers.
            if (detail != null) {
                // read detail.getLastMonthCon()
                lastMonthCon = detail.getLastMonthCon();
                // read detail.getLastMonthEnd()
                lastMonthEnd = detail.getLastMonthEnd();
                // read detail.getAllCount()
                allCount = detail.getAllCount();
                // read detail.getNowLeaseRate()
                nowLeaseRate = detail.getNowLeaseRate();
                // read detail.getNotLeaseRate()
                notLeaseRate = detail.getNotLeaseRate();
                // read detail.getThisMonthEnd()
                thisMonthEnd = detail.getThisMonthEnd();
                // read detail.getThisYearInSum()
                thisYearInSum = detail.getThisYearInSum();
                // read detail.getThisYearInSumTb()
                thisYearInSumTb = detail.getThisYearInSumTb();
                // read detail.getThisYearOutSum()
                thisYearOutSum = detail.getThisYearOutSum();
                // read detail.getThisYearOutSumTb()
                thisYearOutSumTb = detail.getThisYearOutSumTb();
                // read detail.getAllCountArea()
                allCountArea = detail.getAllCountArea();
                // read detail.getNowLeaseArea()
                nowLeaseArea = detail.getNowLeaseArea();
                // read detail.getNotLeaseArea()
                notLeaseArea = detail.getNotLeaseArea();
                // read detail.getThisMonthCon()
                thisMonthCon = detail.getThisMonthCon();
            }
        }
        // The mapping goes by position, not name: titleText gets lastMonthCon, valueText
        // lastMonthEnd, rentText thisMonthEnd and typeText thisMonthCon.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, lastMonthCon);
            TextViewBindingAdapter.setText(this.valueText, lastMonthEnd);
            // allCountView, nowLeaseRateView and notLeaseRateView are the private slots 1, 3 and
            // 5.
            TextViewBindingAdapter.setText(this.allCountView, allCount);
            TextViewBindingAdapter.setText(this.nowLeaseRateView, nowLeaseRate);
            TextViewBindingAdapter.setText(this.notLeaseRateView, notLeaseRate);
            TextViewBindingAdapter.setText(this.rentText, thisMonthEnd);
            TextViewBindingAdapter.setText(this.areaText, thisYearInSum);
            // The In pair fills areaText and priceText, and the Out pair fills statusText and
            // ownerText.
            TextViewBindingAdapter.setText(this.priceText, thisYearInSumTb);
            TextViewBindingAdapter.setText(this.statusText, thisYearOutSum);
            TextViewBindingAdapter.setText(this.ownerText, thisYearOutSumTb);
            // The three area values fill dateText, countText and nameText, in the same All, Now,
            // Not order as allCountView, nowLeaseRateView and notLeaseRateView.
            TextViewBindingAdapter.setText(this.dateText, allCountArea);
            TextViewBindingAdapter.setText(this.countText, nowLeaseArea);
            TextViewBindingAdapter.setText(this.nameText, notLeaseArea);
            TextViewBindingAdapter.setText(this.typeText, thisMonthCon);
        }
    }
}

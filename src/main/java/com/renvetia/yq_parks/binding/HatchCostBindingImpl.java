/*
 * Binds a hatch-enterprise cost detail screen from two variables. The head-data bean supplies four
 * text views, and the request's type chooses the wording of four labels and whether two icons
 * show. setHeadData sets flag 1, setRequest sets flag 2, and invalidateAll sets flag 4.
 * executeBindings rewrites the head texts under mask 5 (flag 1 or 4) and the request-driven views
 * under mask 6 (flag 2 or 4), so each setter refreshes only its own group.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.StringUtils;
import cn.renvetia.model.protocol.hatch.HatchCostRequest;
import cn.renvetia.model.protocol.hatch.HatchCostResponse;
import cn.renvetia.support.view.NoScrollListView;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * Description：孵化企业-费用详情
 */
public class HatchCostBindingImpl extends HatchCostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Seven ids map to slots 11 to 17; the views in slots 0 to 10 are found through their binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final TextView monthLabel;
    @NonNull
    private final TextView payTypeLabel;
    @NonNull
    private final TextView pricePrefixLabel;
    @NonNull
    private final TextView signLabel;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starting at -1 makes the binding report pending work from construction.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.project_month_intent, 11);
        viewsWithIds.put(R.id.month_intent_img, 12);
        viewsWithIds.put(R.id.project_month_sign, 13);
        viewsWithIds.put(R.id.month_sign_img, 14);
        viewsWithIds.put(R.id.project_year_intent, 15);
        viewsWithIds.put(R.id.year_intent_img, 16);
        viewsWithIds.put(R.id.pay_list, 17);
    }

    public HatchCostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
    }

    private HatchCostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Thirteen views are passed by slot, so the casts must stay in the order of the superclass
        // constructor's parameters.
        super(bindingComponent, root, 0, (ImageView) objArr[12], (TextView) objArr[5], (ImageView) objArr[14], (TextView) objArr[7], (NoScrollListView) objArr[17], (RelativeLayout) objArr[11], (RelativeLayout) objArr[13], (RelativeLayout) objArr[15], (ImageView) objArr[4], (TextView) objArr[3], (ImageView) objArr[2], (ImageView) objArr[16], (TextView) objArr[9]);
        // Slots 0, 1, 6, 8 and 10 stay here: the root layout plus four labels written by
        // executeBindings.
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.monthLabel = (TextView) objArr[1];
        this.monthLabel.setTag(null);
        this.payTypeLabel = (TextView) objArr[10];
        this.payTypeLabel.setTag(null);
        this.pricePrefixLabel = (TextView) objArr[6];
        this.pricePrefixLabel.setTag(null);
        this.signLabel = (TextView) objArr[8];
        this.signLabel.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.firstIcon.setTag(null);
        this.firstText.setTag(null);
        this.secondIcon.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // Flag 4 falls inside both masks, so the first pass fills the head texts and the
        // request-driven views.
        invalidateAll();
    }

    /**
     * Sets bit 1 only: the next pass rewrites the four head texts and leaves the request-driven
     * labels as they are.
     */
    @Override
    public void setHeadData(@Nullable HatchCostResponse.DetailBean.HeadDatasBean headData) {
        this.headData = headData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.headData);
        super.requestRebind();
    }

    /**
     * Sets bit 2 only: the next pass rewrites labels and icon visibility and keeps the head texts.
     */
    @Override
    public void setRequest(@Nullable HatchCostRequest request) {
        this.request = request;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.request);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        String payType;
        String dataTotal;
        String priType;
        String payPri;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HatchCostResponse.DetailBean.HeadDatasBean item = this.headData;
        HatchCostRequest item1 = this.request;
        // When only the request changed (flags 2, 2 & 5 = 0), the head values stay null but are
        // not written below, so the shown texts remain; headData null with flag 1 clears all four.
        if ((5 & dirtyFlags2) == 0 || item == null) {
            dataTotal = null;
            payType = null;
            payPri = null;
            priType = null;
        } else {
            dataTotal = item.getDataTotal();
            payType = item.getDataOne();
            payPri = item.getDataTwo();
            priType = item.getDataThree();
        }
        String prefixText = null;
        String signText = null;
        String showTitle = null;
        String payTypeText = null;
        int pri2 = 0;
        if ((dirtyFlags2 & 6) != 0) {
            String type = null;
            if (item1 != null) {
                type = item1.getType();
            }
            // A request counts as monthly only when StringUtils.isEqual matches its type with
            // MONTHLY; a null request leaves type null for that check.
            boolean isMon = StringUtils.isEqual(type, "MONTHLY");
            if ((dirtyFlags2 & 6) != 0) {
                if (isMon) {
                    dirtyFlags2 = dirtyFlags2 | 16 | 64 | 256 | 1024 | 4096;
                } else {
                    dirtyFlags2 = dirtyFlags2 | 8 | 32 | 128 | 512 | 2048;
                }
            }
            // Each label picks one of two string resources by isMon, while showTitle always uses
            // the same resource.
            prefixText = this.pricePrefixLabel.getResources().getString(isMon ? R.string.industry_bill_one : R.string.industry_bill_allpay);
            signText = isMon ? this.signLabel.getResources().getString(R.string.industry_bill_two) : this.signLabel.getResources().getString(R.string.industry_bill_property);
            // 0 is View.VISIBLE and 8 is View.GONE, so both icons show only for a monthly request
            // and are removed from the layout otherwise.
            pri2 = isMon ? 0 : 8;
            showTitle = this.firstText.getResources().getString(R.string.industry_pay_showtitle);
            payTypeText = isMon ? this.payTypeLabel.getResources().getString(R.string.industry_bill_three) : this.payTypeLabel.getResources().getString(R.string.industry_bill_ohter);
        }
        if ((5 & dirtyFlags2) != 0) {
            TextViewBindingAdapter.setText(this.monthLabel, dataTotal);
            TextViewBindingAdapter.setText(this.titleText, payType);
            TextViewBindingAdapter.setText(this.valueText, payPri);
            TextViewBindingAdapter.setText(this.secondText, priType);
        }
        if ((dirtyFlags2 & 6) != 0) {
            TextViewBindingAdapter.setText(this.payTypeLabel, payTypeText);
            TextViewBindingAdapter.setText(this.pricePrefixLabel, prefixText);
            TextViewBindingAdapter.setText(this.signLabel, signText);
            // Both icons share this one visibility value.
            this.firstIcon.setVisibility(pri2);
            TextViewBindingAdapter.setText(this.firstText, showTitle);
            this.secondIcon.setVisibility(pri2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}

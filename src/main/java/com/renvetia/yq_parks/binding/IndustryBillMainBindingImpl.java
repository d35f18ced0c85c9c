/*
 * Fills the bill summary from two inputs tracked separately. setHeadDatas sets dirty bit 0x1,
 * setRequest sets 0x2 and invalidateAll sets 0x4. executeBindings snapshots and clears the flags
 * under the lock, then refreshes the four head-data texts on 0x1 or 0x4 and the type-dependent
 * labels and icons on 0x2 or 0x4. Changing only the request therefore leaves the head texts
 * untouched. The request's type is compared with "MONTHLY" to choose between two label sets and to
 * show or hide two icons.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.industry.IndustryPayVO;
import cn.renvetia.model.protocol.industry.IndustryPayRequest;
import cn.renvetia.support.view.LoadingMaskView;

import app.util.StringUtils;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryBillMainBindingImpl extends IndustryBillMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views take slots 11–18; slots 0–10 are views with binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.project_month_sign, 11);
        sViewsWithIds.put(R.id.month_sign_img, 12);
        sViewsWithIds.put(R.id.project_year_intent, 13);
        sViewsWithIds.put(R.id.year_intent_img, 14);
        sViewsWithIds.put(R.id.project_month_intent, 15);
        sViewsWithIds.put(R.id.month_intent_img, 16);
        sViewsWithIds.put(R.id.pay_list, 17);
        sViewsWithIds.put(R.id.loading_mask_view, 18);
    }

    /**
     * All bits set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView billOneText;
    @NonNull
    private final TextView billTwoText;
    @NonNull
    private final TextView billThreeText;

    public IndustryBillMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, the highest index 18 plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, sViewsWithIds));
    }

    @Override
    public void setHeadDatas(@Nullable IndustryPayVO.HeadDatasBean headDatas) {
        // The field is written before the lock; bit 0x1 makes the next pass reread the head data
        // only.
        this.mHeadDatas = headDatas;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.headDatas);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings clears the field; branch bits go only into that method's
        // local copy.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the 0x5 and 0x6 masks, so a full invalidate redraws every
            // view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private IndustryBillMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map by position, e.g. slot 9 becomes totalText, slot 3 nameText, slot 4 iconView,
        // slot 2 arrowIcon, slot 1 statusText and slot 7 footerText.
        super(bindingComponent, root, 0
                , (LoadingMaskView) bindings[18]
                , (ImageView) bindings[16]
                , (TextView) bindings[9]
                , (ImageView) bindings[12]
                , (TextView) bindings[5]
                , (ListView) bindings[17]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[13]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (ImageView) bindings[14]
                , (TextView) bindings[7]
        );
        // The three bill label texts stay private because only this class sets them.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.billOneText = (TextView) bindings[10];
        this.billOneText.setTag(null);
        this.billTwoText = (TextView) bindings[6];
        this.billTwoText.setTag(null);
        this.billThreeText = (TextView) bindings[8];
        this.billThreeText.setTag(null);
        this.totalText.setTag(null);
        this.emptyText.setTag(null);
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        this.arrowIcon.setTag(null);
        this.statusText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees all fields assigned, even with neither input set.
        invalidateAll();
    }

    @Override
    public void setRequest(@Nullable IndustryPayRequest request) {
        this.mRequest = request;
        synchronized (this) {
            // Bit 0x2 limits the next pass to the request-driven views.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.request);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear together under the lock, so a setter call during the pass schedules
        // another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headDatasDataOne0 = null;
        java.lang.String headDatasDataThree2 = null;
        java.lang.String requestTypeEqualsMONTHLYBillOneTextResourcesGetStringIndustryBillOne1 = null;
        java.lang.String nameTextResourcesGetStringIndustryPayShowtitleRequestTypeEqualsMONTHLYStatusTextResourcesGetStringIndustryPayShowtitleStatusTextResourcesGetStringIndustryPayShowtitle4 = null;
        int requestTypeEqualsMONTHLYIconViewVISIBLEIconViewGONE5 = 0;
        // Both inputs are read once into locals, so the whole pass uses the same references.
        IndustryPayVO.HeadDatasBean headDatas = this.mHeadDatas;
        java.lang.String headDatasDataTotal1 = null;
        IndustryPayRequest request = this.mRequest;
        java.lang.String headDatasDataTwo3 = null;
        java.lang.String requestTypeEqualsMONTHLYBillThreeTextResourcesGetStringIndustryBillThreeBillThreeTextResourcesGetStringIndustryBillProperty6 = null;
        java.lang.String billTwoTextResourcesGetStringIndustryBillTwoBillTwoTextResourcesGetStringIndustryBillAllpay7 = null;
        boolean requestTypeEqualsMONTHLY8 = false;
        java.lang.String requestType = null;


        // Head data changed (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            // A null head leaves all four strings null, and the texts below are then cleared.
            if (headDatas != null) {
                // read headDatas.dataOne
                headDatasDataOne0 = headDatas.getDataOne();
                // read headDatas.dataTotal
                headDatasDataTotal1 = headDatas.getDataTotal();
                // read headDatas.dataThree
                headDatasDataThree2 = headDatas.getDataThree();
                // read headDatas.dataTwo
                headDatasDataTwo3 = headDatas.getDataTwo();
            }
        }
        // Request changed (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


            if (request != null) {
                // read request.type
                requestType = request.getType();
            }


            // read (request.type) matches "MONTHLY"
            requestTypeEqualsMONTHLY8 = StringUtils.isEqual(requestType, "MONTHLY");
            // Branch bits are ORed into the local snapshot only; mDirtyFlags stays as cleared
            // above.
            if ((dirtyFlags & 0x6L) != 0) {
                if (requestTypeEqualsMONTHLY8) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (requestTypeEqualsMONTHLY8) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }


            // read (request.type) matches "MONTHLY" ? @string/industry_bill_three : @string/industry_bill_property
            requestTypeEqualsMONTHLYBillThreeTextResourcesGetStringIndustryBillThreeBillThreeTextResourcesGetStringIndustryBillProperty6 = ((requestTypeEqualsMONTHLY8) ? (billThreeText.getResources().getString(R.string.industry_bill_three)) : (billThreeText.getResources().getString(R.string.industry_bill_property)));
            // read (request.type) matches "MONTHLY" ? @string/industry_pay_showtitle : @string/industry_pay_showtitle
            nameTextResourcesGetStringIndustryPayShowtitleRequestTypeEqualsMONTHLYStatusTextResourcesGetStringIndustryPayShowtitleStatusTextResourcesGetStringIndustryPayShowtitle4 = ((requestTypeEqualsMONTHLY8) ? (nameText.getResources().getString(R.string.industry_pay_showtitle)) : (nameText.getResources().getString(R.string.industry_pay_showtitle)));
            // read (request.type) matches "MONTHLY" ? View.VISIBLE : View.GONE
            requestTypeEqualsMONTHLYIconViewVISIBLEIconViewGONE5 = ((requestTypeEqualsMONTHLY8) ? (iconView.VISIBLE) : (iconView.GONE));
            // read (request.type) matches "MONTHLY" ? @string/industry_bill_two : @string/industry_bill_allpay
            billTwoTextResourcesGetStringIndustryBillTwoBillTwoTextResourcesGetStringIndustryBillAllpay7 = ((requestTypeEqualsMONTHLY8) ? (billTwoText.getResources().getString(R.string.industry_bill_two)) : (billTwoText.getResources().getString(R.string.industry_bill_allpay)));
            // read (request.type) matches "MONTHLY" ? @string/industry_bill_one : @string/industry_bill_ohter
            requestTypeEqualsMONTHLYBillOneTextResourcesGetStringIndustryBillOne1 = ((requestTypeEqualsMONTHLY8) ? (billOneText.getResources().getString(R.string.industry_bill_one)) : (billOneText.getResources().getString(R.string.industry_bill_ohter)));
        }
        // Type "MONTHLY" shows industry_bill_one, industry_bill_two and industry_bill_three and
        // makes both icons visible. Any other type shows industry_bill_ohter, industry_bill_allpay
        // and industry_bill_property and hides both icons. nameText gets industry_pay_showtitle in
        // either case.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.billOneText, requestTypeEqualsMONTHLYBillOneTextResourcesGetStringIndustryBillOne1);
            TextViewBindingAdapter.setText(this.billTwoText, billTwoTextResourcesGetStringIndustryBillTwoBillTwoTextResourcesGetStringIndustryBillAllpay7);
            TextViewBindingAdapter.setText(this.billThreeText, requestTypeEqualsMONTHLYBillThreeTextResourcesGetStringIndustryBillThreeBillThreeTextResourcesGetStringIndustryBillProperty6);
            // iconView and arrowIcon share one computed visibility, so they always appear or
            // disappear together.
            this.iconView.setVisibility(requestTypeEqualsMONTHLYIconViewVISIBLEIconViewGONE5);
            TextViewBindingAdapter.setText(this.nameText, nameTextResourcesGetStringIndustryPayShowtitleRequestTypeEqualsMONTHLYStatusTextResourcesGetStringIndustryPayShowtitleStatusTextResourcesGetStringIndustryPayShowtitle4);
            this.arrowIcon.setVisibility(requestTypeEqualsMONTHLYIconViewVISIBLEIconViewGONE5);
        }
        // Head data changed or a full invalidate.
        if ((dirtyFlags & 0x5L) != 0) {

            // The mapping follows the fields, not the names: dataThree goes to totalText, dataOne
            // to emptyText, dataTotal to statusText and dataTwo to footerText.
            TextViewBindingAdapter.setText(this.totalText, headDatasDataThree2);
            TextViewBindingAdapter.setText(this.emptyText, headDatasDataOne0);
            TextViewBindingAdapter.setText(this.statusText, headDatasDataTotal1);
            TextViewBindingAdapter.setText(this.footerText, headDatasDataTwo3);
        }
    }
}

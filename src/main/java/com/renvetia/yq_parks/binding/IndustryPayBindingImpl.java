/*
 * Binds a pay row from two inputs: a data bean and a Boolean selected state. Bit 0x1 tracks the
 * bean, 0x2 the selected state and 0x4 a full invalidate, so executeBindings refreshes only the
 * part that changed. Mask 0x5 rewrites the value texts from the bean, and mask 0x6 rewrites the
 * three title texts from string resources. A true selected state picks the industry_pay_title
 * strings, and false or null picks the industry_bill strings. The four textView fields and the
 * id-mapped images and layouts come through the base constructor, while four private text views
 * are taken by slot index.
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

import cn.renvetia.model.entity.industry.IndustryPayVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryPayBindingImpl extends IndustryPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.project_month_sign, 9);
        sViewsWithIds.put(R.id.month_sign_img, 10);
        sViewsWithIds.put(R.id.project_year_intent, 11);
        sViewsWithIds.put(R.id.year_intent_img, 12);
        sViewsWithIds.put(R.id.project_month_intent, 13);
        sViewsWithIds.put(R.id.month_intent_img, 14);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public IndustryPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: indices 0 to 8 are tagged views fetched by index, and 9 to 14 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private IndustryPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order has to follow the base constructor's parameter order; a swap would
        // store a view in the wrong field or fail the cast.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[14]
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (ImageView) bindings[12]
        );
        // textView1 and the other base text views are assigned by the base constructor, so their
        // tags can be cleared only after super returns.
        this.textView1.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Field suffixes do not match slot numbers: mboundView2 holds slot 4, mboundView3 slot 6
        // and mboundView4 slot 8.
        this.mboundView2 = (TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[6];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[8];
        this.mboundView4.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 is enough because both masks, 0x5 and 0x6, include it, so one
            // invalidate refreshes values and titles together.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setItem(@Nullable IndustryPayVO.ListDatasBean Item) {
        this.item = Item;
        synchronized (this) {
            // With only this bit pending, the next pass updates the value texts and leaves the
            // titles alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            // With only this bit pending, the next pass updates the three title texts and leaves
            // the values alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one lock, so a setter that runs mid-bind schedules
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTwo = null;
        String dataTotal = null;
        Boolean Selected = this.selected;
        boolean selectedValue = false;
        java.lang.String mboundView2AndroidStringIndustryPayTitle1 = null;
        String dataOne = null;
        IndustryPayVO.ListDatasBean Item = this.item;
        String mboundView2AndroidStringIndustryBillTwoMboundView3AndroidStringIndustryBillThreeMboundView1 = null;
        java.lang.String mboundView4AndroidStringIndustryPayTitle3 = null;
        java.lang.String mboundView2AndroidStringIndustryBillTwoMboundView3AndroidStringIndustryBillThree = null;
        String dataType = null;
        String dataThree = null;

        // Runs when the bean changed (0x1) or on invalidate (0x4); flags of 0x2 from setSelected
        // alone skip it.
        if ((dirtyFlags & 0x5L) != 0) {


            if (Item != null) {
                // read item.dataTwo
                dataTwo = Item.getDataTwo();
                // read item.dataTotal
                dataTotal = Item.getDataTotal();
                // read item.dataOne
                dataOne = Item.getDataOne();
                // read item.dataType
                dataType = Item.getDataType();
                // read item.dataThree
                dataThree = Item.getDataThree();
            }
            // The label is dataType followed by " : "; with a null bean, Java string concatenation
            // gives "null : ".
            mboundView2AndroidStringIndustryBillTwoMboundView3AndroidStringIndustryBillThreeMboundView1 = (dataType) + (" : ");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // read selected
            selectedValue = ViewDataBinding.safeUnbox(Selected);
            if ((dirtyFlags & 0x6L) != 0) {
                // The ternaries inside each branch repeat the selected test, so the true branch
                // reads the pay titles and the else branch reads the bill titles.
                if (selectedValue) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    // read selected? @string/industry_pay_title1 : @string/industry_bill_two
                    mboundView2AndroidStringIndustryPayTitle1 = selectedValue ? mboundView2.getResources().getString(R.string.industry_pay_title1) : mboundView2.getResources().getString(R.string.industry_bill_two);
                    // read selected? @string/industry_pay_title3 : @string/industry_bill_one
                    mboundView4AndroidStringIndustryPayTitle3 = selectedValue ? mboundView4.getResources().getString(R.string.industry_pay_title3) : mboundView4.getResources().getString(R.string.industry_bill_one);
                    // read selected? @string/industry_pay_title2 : @string/industry_bill_three
                    mboundView2AndroidStringIndustryBillTwoMboundView3AndroidStringIndustryBillThree = selectedValue ? mboundView3.getResources().getString(R.string.industry_pay_title2) : mboundView3.getResources().getString(R.string.industry_bill_three);
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    // read selected? @string/industry_pay_title1 : @string/industry_bill_two
                    mboundView2AndroidStringIndustryPayTitle1 = selectedValue ? mboundView2.getResources().getString(R.string.industry_pay_title1) : mboundView2.getResources().getString(R.string.industry_bill_two);
                    // read selected? @string/industry_pay_title3 : @string/industry_bill_one
                    mboundView4AndroidStringIndustryPayTitle3 = selectedValue ? mboundView4.getResources().getString(R.string.industry_pay_title3) : mboundView4.getResources().getString(R.string.industry_bill_one);
                    // read selected? @string/industry_pay_title2 : @string/industry_bill_three
                    mboundView2AndroidStringIndustryBillTwoMboundView3AndroidStringIndustryBillThree = selectedValue ? mboundView3.getResources().getString(R.string.industry_pay_title2) : mboundView3.getResources().getString(R.string.industry_bill_three);
                }
            }
        }
        // When only selected changed, this block is skipped and the value texts keep their last
        // strings.
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView1 gets the "type : " label, and the four base text views show dataTotal,
            // dataThree, dataOne and dataTwo.
            TextViewBindingAdapter.setText(this.textView1, dataTotal);
            TextViewBindingAdapter.setText(this.mboundView1, mboundView2AndroidStringIndustryBillTwoMboundView3AndroidStringIndustryBillThreeMboundView1);
            TextViewBindingAdapter.setText(this.textView2, dataThree);
            TextViewBindingAdapter.setText(this.textView3, dataOne);
            TextViewBindingAdapter.setText(this.textView4, dataTwo);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView2 shows industry_pay_title1 or industry_bill_two, mboundView3
            // industry_pay_title2 or industry_bill_three, and mboundView4 industry_pay_title3 or
            // industry_bill_one.
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringIndustryPayTitle1);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView2AndroidStringIndustryBillTwoMboundView3AndroidStringIndustryBillThree);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringIndustryPayTitle3);
        }
    }
}

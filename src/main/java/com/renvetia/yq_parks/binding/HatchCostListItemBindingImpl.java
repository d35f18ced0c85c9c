/*
 * Binds one cost-list row. setData and setChecked store their value, set a dirty bit and request a
 * rebind; executeBindings later reads and clears the bits under the object's lock to choose which
 * views to refresh. Bit 0x1 marks data, 0x2 marks checked and 0x4 marks a full invalidation. Five
 * text views take strings read from the data bean, and the checked flag picks one of two string
 * resources for each of three label views. The constructor maps the inflated views, then calls
 * invalidateAll so the first pass fills every view.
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

import cn.renvetia.model.protocol.hatch.HatchCostResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class HatchCostListItemBindingImpl extends HatchCostListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by binding tag; mapBindings puts each one at the
     * index given here, and the private constructor casts it from that slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor then replaces it with 0x4.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;

    static {
        sViewsWithIds.put(R.id.project_month_intent, 9);
        sViewsWithIds.put(R.id.month_intent_img, 10);
        sViewsWithIds.put(R.id.project_month_sign, 11);
        sViewsWithIds.put(R.id.month_sign_img, 12);
        sViewsWithIds.put(R.id.project_year_intent, 13);
        sViewsWithIds.put(R.id.year_intent_img, 14);
    }

    public HatchCostListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: indices 0 to 8 hold tagged views and 9 to 14 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void setData(@Nullable HatchCostResponse.DetailBean.ListDatasBean data) {
        // The bean is stored before the bit is set, so the pass that requestRebind schedules reads
        // the new value.
        super.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean checked) {
        super.checked = checked;
        synchronized (this) {
            // Bit 0x2 matches only the 0x6 mask in executeBindings. A change to checked alone
            // therefore rewrites the three label views and leaves the data texts as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x4 matches both the 0x5 and the 0x6 mask, so the next
            // pass rewrites every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private HatchCostListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the HatchCostListItemBinding constructor, and each cast must
        // match the view type at that index.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[10]
                , (ImageView) bindings[12], (RelativeLayout) bindings[9], (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[13], (TextView) bindings[3], (TextView) bindings[5]
                , (TextView) bindings[7], (ImageView) bindings[14]);
        // setTag(null) clears the tag that mapBindings used to locate each bound view once the
        // view is held in a field.
        this.nameText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[8];
        this.mboundView6.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.dateText.setTag(null);
        // Links this binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // No setter has run yet, so this makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs after this sets its
        // bit again and asks for another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataDataThree = null;
        HatchCostResponse.DetailBean.ListDatasBean data = super.data;
        String dataDataOne = null;
        String dataDataType = null;
        String dataDataTwo = null;
        String mboundView1AndroidStringHatchBillOneMbound3 = null;
        Boolean checked = super.checked;
        String dataDataTotal = null;
        String mboundView5AndroidStringHatchBillTwoMboundView5AndroidStringHatchPayTitle2 = null;
        boolean checkedBoolean = false;
        String mboundView6AndroidStringHatchBillThreeMboundView6AndroidStringHatchPayTitle3 = null;

        // 0x5 is the data bit or the full-invalidation bit. For example, after setChecked alone
        // the flags are 0x2, so this block and the data text writes below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



            // With a null bean every field stays null and those views are cleared. mboundView1 is
            // the exception: the concatenation below gives it the string "null : ".
            if (data != null) {
                // read data.dataThree
                dataDataThree = data.getDataThree();
                // read data.dataTwo
                dataDataTwo = data.getDataTwo();
                // read data.dataTotal
                dataDataTotal = data.getDataTotal();
                // read data.dataOne
                dataDataOne = data.getDataOne();
                // read data.dataType
                dataDataType = data.getDataType();
            }


            // read data.dataType + " : "
            dataDataType = dataDataType + " : ";
        }
        // 0x6 is the checked bit or the full-invalidation bit. safeUnbox turns a null Boolean into
        // false, so an unset flag picks the second string of each pair.
        if ((dirtyFlags & 0x6L) != 0) {



            // read ViewDataBinding.safeUnbox(checked)
            checkedBoolean = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x6L) != 0) {
                if(checkedBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }


            // read mboundView4 : checked ? @string/industry_pay_title1 : @string/industry_bill_one
            mboundView1AndroidStringHatchBillOneMbound3 = ((checkedBoolean) ? (this.mboundView4.getResources().getString(R.string.industry_pay_title1)) : (this.mboundView4.getResources().getString(R.string.industry_bill_one)));
            // read mboundView6 : checked ? @string/industry_pay_title3 : @string/industry_bill_three
            mboundView6AndroidStringHatchBillThreeMboundView6AndroidStringHatchPayTitle3 = ((checkedBoolean) ? (this.mboundView6.getResources().getString(R.string.industry_pay_title3)) : (this.mboundView6.getResources().getString(R.string.industry_bill_three)));
            // read mboundView5 : checked ? @string/industry_pay_title2 : @string/industry_bill_two
            mboundView5AndroidStringHatchBillTwoMboundView5AndroidStringHatchPayTitle2 = ((checkedBoolean) ? (this.mboundView5.getResources().getString(R.string.industry_pay_title2)) : (this.mboundView5.getResources().getString(R.string.industry_bill_two)));
        }

        // Mapping: nameText shows dataTotal, mboundView1 shows dataType plus " : " (for example
        // "Rent" becomes "Rent : "), valueText shows dataOne, unitText shows dataTwo and dateText
        // shows dataThree.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, dataDataTotal);
            TextViewBindingAdapter.setText(this.mboundView1, dataDataType);
            TextViewBindingAdapter.setText(this.valueText, dataDataOne);
            TextViewBindingAdapter.setText(this.unitText, dataDataTwo);
            TextViewBindingAdapter.setText(this.dateText, dataDataThree);
        }
        // Each label view gets the string chosen for it above; the resources are fetched through
        // that same view.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, mboundView1AndroidStringHatchBillOneMbound3);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringHatchBillTwoMboundView5AndroidStringHatchPayTitle2);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringHatchBillThreeMboundView6AndroidStringHatchPayTitle3);
        }
    }
   }

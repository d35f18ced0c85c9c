/*
 * Binds one IndustryTaxVO to a row of two TextViews: TOTAL goes to totalView as a string, and
 * getYEMI01() goes to yemiView. setIndustryTax and invalidateAll mark bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits, then reads the item and
 * writes both views in the same pass.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.industry.IndustryTaxVO;

import com.renvetia.yq_parks.BR;

public class IndustryTaxBinding extends IndustryTaxItemBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by id, so all three slots come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView totalView;
    @NonNull
    private final TextView yemiView;

    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation; the constructor's invalidateAll
     * overwrites the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1;

    public IndustryTaxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IndustryTaxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, becomes the superclass's container; slots 1 and 2 are the
        // two text views.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        this.totalView = (TextView) bindings[1];
        this.totalView.setTag(null);
        this.yemiView = (TextView) bindings[2];
        this.yemiView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIndustryTax(IndustryTaxVO industryTax) {
        super.industryTax = industryTax;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll rather than replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together lets a later setIndustryTax set new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String industryTaxTOTAL = null;
        IndustryTaxVO industryTax = super.industryTax;
        String industryTaxGetYEMI01 = null;
        String industryTaxTOTALTotal = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Only the two reads depend on the item; the "" + conversion below runs even when it
            // is null. A TOTAL of "1200" gives "1200", while a null TOTAL or a null industryTax
            // gives the four-character text "null".
            if (industryTax != null) {
                // read industryTax.TOTAL
                industryTaxTOTAL = industryTax.TOTAL;
                // read industryTax.getYEMI01()
                industryTaxGetYEMI01 = industryTax.getYEMI01();
            }


            // read ("" + industryTax.TOTAL)
            industryTaxTOTALTotal = "" + industryTaxTOTAL;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.totalView, industryTaxTOTALTotal);
            TextViewBindingAdapter.setText(this.yemiView, industryTaxGetYEMI01);
        }
    }
}

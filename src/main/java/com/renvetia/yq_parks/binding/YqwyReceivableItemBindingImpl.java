/*
 * Binds one YqwyReceivableResponse.DetailBean.ChartsListBean into a RelativeLayout row of five
 * TextViews. The month is shown as is, while the amount, received, not-received and late-fee
 * values are each prefixed by a string resource label and a space. setItem and invalidateAll raise
 * dirty bits 0x1 and 0x2 and request a rebind. executeBindings copies and clears the flags under
 * the object lock, builds the five strings when either bit is set, and writes them with
 * TextViewBindingAdapter.setText. The text views reach this class through fields of
 * YqwyReceivableItemBinding, which are filled from a six-slot array.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import cn.renvetia.model.protocol.yqwy.YqwyReceivableResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class YqwyReceivableItemBindingImpl extends YqwyReceivableItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout root;

    public YqwyReceivableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots and no id table: the root RelativeLayout at 0 and the five text
        // views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private YqwyReceivableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's order, 4, 3, 5, 1, 2, not in slot
        // order. Changing either order changes which field each TextView lands in.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is held in this class rather than the superclass. Its tag and the five text
        // views' tags are cleared before setRootTag tags the root with this binding.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.tvNotIn.setTag(null);
        this.tvHaveIn.setTag(null);
        this.tvLateFee.setTag(null);
        this.tvMonth.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setItem(@Nullable YqwyReceivableResponse.DetailBean.ChartsListBean Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so all five strings in a pass come from the same
        // item.
        YqwyReceivableResponse.DetailBean.ChartsListBean item = this.item;
        java.lang.String itemNotIn = null;
        java.lang.String itemHaveInSComResourcesGetStringRpropertyWyglHasReceivablabledItemNotIn = null;
        java.lang.String itemAmount = null;
        java.lang.String itemAmountWComResourcesGetStringRpropertyWyglReceivableItemAmount = null;
        java.lang.String itemHaveIn = null;
        java.lang.String itemHaveInTComResourcesGetStringRpropertyWyglHasReceivablabled = null;
        java.lang.String itemLateFeeUComResourcesGetStringRpropertyWyglLateFeeItemLateFee = null;
        java.lang.String itemMonth = null;
        java.lang.String itemLateFee = null;
        java.lang.String itemNotInSComResourcesGetStringRpropertyWyglHasNotReceivablabledItemNotIn = null;

        // Labels are fetched from each view's resources on every pass, so they follow the current
        // configuration.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the five values null; the labels below are still read.
                if (item != null) {
                    // read item.notIn
                    itemNotIn = item.getNotIn();
                    // read item.haveIn
                    itemHaveIn = item.getHaveIn();
                    // read item.month
                    itemMonth = item.getMonth();
                    // read item.lateFee
                    itemLateFee = item.getLateFee();
                    // read item.amount
                    itemAmount = item.getAmount();
                }
                // read @string/property_wygl_has_not_receivabled
                itemNotInSComResourcesGetStringRpropertyWyglHasNotReceivablabledItemNotIn = tvNotIn.getResources().getString(R.string.property_wygl_has_not_receivabled);
                // read @string/property_wygl_receivable
                itemAmountWComResourcesGetStringRpropertyWyglReceivableItemAmount = tvAmount.getResources().getString(R.string.property_wygl_receivable);
                // read @string/property_wygl_has_receivabled
                itemHaveInTComResourcesGetStringRpropertyWyglHasReceivablabled = tvHaveIn.getResources().getString(R.string.property_wygl_has_receivabled);
                // read @string/property_wygl_late_fee
                itemLateFeeUComResourcesGetStringRpropertyWyglLateFeeItemLateFee = tvLateFee.getResources().getString(R.string.property_wygl_late_fee);


                // read (@string/property_wygl_has_not_receivabled) + (" ") + (item.notIn)
                itemHaveInSComResourcesGetStringRpropertyWyglHasReceivablabledItemNotIn = (itemNotInSComResourcesGetStringRpropertyWyglHasNotReceivablabledItemNotIn) + (" ") + (itemNotIn);
                // read (@string/property_wygl_receivable) + (" ") + (item.amount)
                itemAmountWComResourcesGetStringRpropertyWyglReceivableItemAmount = (itemAmountWComResourcesGetStringRpropertyWyglReceivableItemAmount) + (" ") + (itemAmount);
                // read (@string/property_wygl_has_receivabled) + (" ") + (item.haveIn)
                itemHaveInTComResourcesGetStringRpropertyWyglHasReceivablabled = (itemHaveInTComResourcesGetStringRpropertyWyglHasReceivablabled) + (" ") + (itemHaveIn);
                // read (@string/property_wygl_late_fee) + (" ") + (item.lateFee)
                itemLateFeeUComResourcesGetStringRpropertyWyglLateFeeItemLateFee = (itemLateFeeUComResourcesGetStringRpropertyWyglLateFeeItemLateFee) + (" ") + (itemLateFee);
        }
        // The same 0x3 mask as the build step, so the views are written only when the strings were
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each labelled text is the label, a space, and the value. With a notIn of 350.00,
            // tvNotIn shows the not-received label followed by " 350.00"; with a null item it
            // shows the label followed by " null". The local that holds the notIn text has a name
            // built from haveIn, and it is the assignment, not the name, that decides what each
            // view gets.
            TextViewBindingAdapter.setText(this.tvNotIn, itemHaveInSComResourcesGetStringRpropertyWyglHasReceivablabledItemNotIn);
            TextViewBindingAdapter.setText(this.tvHaveIn, itemHaveInTComResourcesGetStringRpropertyWyglHasReceivablabled);
            TextViewBindingAdapter.setText(this.tvLateFee, itemLateFeeUComResourcesGetStringRpropertyWyglLateFeeItemLateFee);
            // The month is set as is, with no label, and it is null when the item is null.
            TextViewBindingAdapter.setText(this.tvMonth, itemMonth);
            TextViewBindingAdapter.setText(this.tvAmount, itemAmountWComResourcesGetStringRpropertyWyglReceivableItemAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}

/*
 * Binds one contract-change list entry to a row. setContractChange stores the entry and flags it
 * dirty. The next executeBindings pass then writes the registrant and the registration time, each
 * after a fixed label, and the content text into three TextViews. mDirtyFlags is shared by the
 * setter, invalidateAll and executeBindings under the instance lock. executeBindings reads and
 * clears it before it reads the entry, so a change made during a pass asks for another rebind
 * instead of being lost.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.ga.GaContractChangeListResponse;

import com.renvetia.yq_parks.BR;

public class GaContractChangeItemBinding extends ContractChangeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts as -1 so every bit is set and the first pass binds everything; bit 0 marks a new
     * entry and bit 1 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView registrantText;
    @NonNull
    private final TextView registerTimeText;

    public GaContractChangeItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds four bound views, so mapBindings returns a four-slot array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    @Override
    public void setContractChange(@Nullable GaContractChangeListResponse.ListBean contractChange) {
        this.contractChange = contractChange;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Assigns bit 1 instead of OR-ing it in, which drops bit 0, but executeBindings treats
            // both bits alike through its 0x3 mask, so the rebind still covers a newly set entry.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private GaContractChangeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // Clears the tags the binding layout put on these views so mapBindings could find them;
        // setRootTag then records this binding on the root view.
        this.containerLayout.setTag(null);
        this.registrantText = (TextView) bindings[2];
        this.registrantText.setTag(null);
        this.registerTimeText = (TextView) bindings[3];
        this.registerTimeText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Requests the first bind, so the labels are filled even before any entry is set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contractChangeZCLC030 = null;
        java.lang.String contractChangeZCLC02VAL1 = null;
        java.lang.String stringContractChange02ZCLC021 = null;
        java.lang.String stringContractChange03ZCLC030 = null;
        java.lang.String contractChangeZCLC082 = null;
        GaContractChangeListResponse.ListBean contractChange = this.contractChange;


        // Mask 0x3 covers bit 0 from setContractChange and bit 1 from invalidateAll; with either
        // one set, all three texts are rebuilt from the current entry.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null entry all three values stay null, so string concatenation leaves each
            // label followed by the text "null", and contentText is given null.
            if (contractChange != null) {
                // read contractChange.ZCLC03
                contractChangeZCLC030 = contractChange.getZCLC03();
                // read contractChange.ZCLC02_VAL
                contractChangeZCLC02VAL1 = contractChange.getZCLC02_VAL();
                // read contractChange.ZCLC08
                contractChangeZCLC082 = contractChange.getZCLC08();
            }


            // read ("登记人员 : ") + (contractChange.ZCLC02_VAL)
            stringContractChange02ZCLC021 = ("登记人员 : ") + (contractChangeZCLC02VAL1);
            // read ("登记时间 : ") + (contractChange.ZCLC03)
            stringContractChange03ZCLC030 = ("登记时间 : ") + (contractChangeZCLC030);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.registrantText, stringContractChange02ZCLC021);
            TextViewBindingAdapter.setText(this.registerTimeText, stringContractChange03ZCLC030);
            TextViewBindingAdapter.setText(this.contentText, contractChangeZCLC082);
        }
    }
}

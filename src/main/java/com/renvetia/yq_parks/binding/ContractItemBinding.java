/*
 * Binds one contract card: an IndustryContractVO supplies three texts and a status value that
 * ContractListActivity.contractStatusIcon turns into the icon background. setContract stores the
 * object and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings consumes both bits
 * under the object's lock before writing the views. The constructor maps eight view slots, passes
 * the card, container, new-label image, icon and detail text to the superclass, and keeps the
 * three texts itself.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.function.industry.ContractListActivity;
import cn.renvetia.model.entity.industry.IndustryContractVO;
import cn.renvetia.support.view.labelview.LabelImageView;

import com.renvetia.yq_parks.R;

public class ContractItemBinding extends IndustryContractBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views are found by id only and carry no bound expression: the container goes to
        // slot 5, the new-label image to 6 and the detail text to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.img_new, 6);
        sViewsWithIds.put(R.id.view_detail, 7);
    }

    @NonNull
    private final TextView codeText;
    @NonNull
    private final TextView industryText;
    @NonNull
    private final TextView titleText;

    /**
     * Starts at all ones; the constructor's invalidateAll sets it to 0x2 before any contract
     * arrives.
     */
    private long mDirtyFlags = -1L;

    public ContractItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots: bound views 0 to 4 (card, title, icon, code, industry) and id-only views 5
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }

    private ContractItemBinding(android.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // These casts must follow the order of the superclass constructor's parameters; a layout
        // whose views differ in type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (LinearLayout) bindings[5]
                , (LabelImageView) bindings[6]
                , (ImageView) bindings[2]
                , (TextView) bindings[7]

        );
        // Of the superclass views only the card and the icon are bound, so only they and the three
        // texts kept here get their tags cleared.
        this.contractCard.setTag(null);
        this.contractIcon.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.codeText = (TextView) bindings[3];
        this.codeText.setTag(null);
        this.industryText = (TextView) bindings[4];
        this.industryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setContract(@Nullable IndustryContractVO contract) {
        this.contract = contract;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        notifyPropertyChanged(com.renvetia.yq_parks.BR.contract);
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
        long dirtyFlags;
        String contractZWC23 = null;
        String contractZWC02 = null;
        String contractZWC08 = null;
        Drawable contractIconAndroidDrawableDrawableFromContractContractStatusIcon = null;
        String contractZWC01 = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together keeps a concurrent setContract from being dropped: its
            // bit lands after the reset and is seen on the next pass.
            mDirtyFlags = 0;
        }
        IndustryContractVO contract = this.contract;
        // The reads are null-safe: with no contract every value is null, and contractStatusIcon is
        // then called with null.
        if ((dirtyFlags & 0x3L) != 0) {

            // read contract != null
            boolean contractJavaLangObjectNull = (contract) != (null);
            // read contract != null ? contract.ZWC23 : null
            contractZWC23 = ((contractJavaLangObjectNull) ? (contract.getZWC23()) : (null));
            // read contract != null ? contract.ZWC02 : null
            contractZWC02 = ((contractJavaLangObjectNull) ? (contract.getZWC02()) : (null));
            // read contract != null ? contract.ZWC08 : null
            contractZWC08 = ((contractJavaLangObjectNull) ? (contract.getZWC08()) : (null));
            // read ContractListActivity.contractStatusIcon(contract.ZWC23)
            contractIconAndroidDrawableDrawableFromContractContractStatusIcon =
               ContractListActivity.contractStatusIcon(contractZWC23);
            // read contract != null ? contract.ZWC01 : null
            contractZWC01 = ((contractJavaLangObjectNull) ? (contract.getZWC01()) : (null));
        }
        // Writes happen only after all values are read, so one pass sets the icon background and
        // all three texts from the same contract snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.contractIcon, contractIconAndroidDrawableDrawableFromContractContractStatusIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, contractZWC01);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, contractZWC02);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.industryText, contractZWC08);
        }
    }



}

/*
 * Binds one title-and-content row from an IndustryEnterpriseItemVO into two TextViews.
 * setEnterprise stores the item in the superclass field and sets dirty bit 0x1, and invalidateAll
 * sets 0x2. executeBindings acts on either bit, copying getTitle into the first text and
 * getContent into the second. The setter, hasPendingBindings and executeBindings share mDirtyFlags
 * and touch it only under the object lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.industry.IndustryEnterpriseItemVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryBaseInfoItemBindingImpl extends IndustryBaseInfoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the content container is mapped by id, into slot 3; slots 0–2 hold the root and the two
     * texts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set, so the binding counts as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;

    static {
        sViewsWithIds.put(R.id.content, 3);
    }

    public IndustryBaseInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, two texts and the content container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setEnterprise(@Nullable IndustryEnterpriseItemVO enterprise) {
        super.enterprise = enterprise;
        synchronized (this) {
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
            // 0x2 alone passes the 0x3 check, so both texts are rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private IndustryBaseInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The content LinearLayout from slot 3 is the only view handed to the superclass; the root
        // and both texts stay private because only this class writes them.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3]
                );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first bind, so both texts are written (as null) even before an item is set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a concurrent setter call sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleText = null;
        IndustryEnterpriseItemVO enterprise = super.enterprise;
        String contentText = null;
        // With a null item both locals stay null and the texts are still set to null, which clears
        // them.
        if ((dirtyFlags & 0x3L) != 0 && enterprise != null) {
            titleText = enterprise.getTitle();
            contentText = enterprise.getContent();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleText);
            TextViewBindingAdapter.setText(this.mboundView2, contentText);
        }
    }
   }

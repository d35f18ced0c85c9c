/*
 * Shows one IndustryAwardVO in three TextViews. setItem stores the item and sets bit 0x1, and
 * invalidateAll sets bit 0x2. Each asks for a rebind rather than running one. executeBindings then
 * takes and clears the flags under the lock and rewrites all three texts when either bit is set.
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

import cn.renvetia.model.entity.industry.IndustryAwardVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * Award row: name, date and awarding body.
 */
public class IndustryAwardItemBindingImpl extends IndustryAwardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // nameView is found by its id at slot 1, while slots 0, 2 and 3 come from binding tags.
        // The count of 4 passed to mapBindings must stay one more than the highest slot.
        sViewsWithIds.put(R.id.name_view, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView orgText;
    /**
     * All bits start set, so hasPendingBindings reports true until the constructor's invalidateAll
     * replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public IndustryAwardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IndustryAwardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.dateText = (TextView) bindings[2];
        this.orgText = (TextView) bindings[3];
        this.mboundView0.setTag(null);
        this.dateText.setTag(null);
        this.orgText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable IndustryAwardVO item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x1 marks a new item. The setter requests a rebind, and executeBindings writes
            // the views later.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing can drop a pending 0x1, which changes nothing, because
            // either bit triggers the same update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together means a setItem during this pass marks the next pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        IndustryAwardVO mItem = this.mItem;
        // The mask 0x3 covers both bits. A null item writes null to all three texts.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, mItem == null ? null : mItem.getAWARD_NAME());
            TextViewBindingAdapter.setText(this.dateText, mItem == null ? null : mItem.getAWARD_DATE());
            TextViewBindingAdapter.setText(this.orgText, mItem == null ? null : mItem.getEMPOWER_ORG());
        }
    }
}

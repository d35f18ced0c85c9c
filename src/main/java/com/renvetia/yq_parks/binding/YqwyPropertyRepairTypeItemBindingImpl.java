/*
 * Binds a repair type entry to a row that shows its name. setItem stores the entry and sets bit 1,
 * and invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock before
 * writing the name.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.yqwy.YqwyPropertyRepairTypeResponse.ListBean;

import com.renvetia.yq_parks.BR;

public class YqwyPropertyRepairTypeItemBindingImpl extends YqwyPropertyRepairTypeItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public YqwyPropertyRepairTypeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Neither includes nor ids are listed, so both views, the root layout at index 0 and the
        // name text at index 1, are found by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable ListBean item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private YqwyPropertyRepairTypeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (RelativeLayout) bindings[0]);
        this.nameText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String name = null;
        ListBean item = this.item;

        // Mask 3 keeps only the two known bits. For example, after invalidateAll the flags are 2,
        // and 2 & 3 is 2, so the name is re-read from the current item.
        long dirtyFlags2 = dirtyFlags & 3;
        // A null item leaves the name null, so the text is cleared.
        if (dirtyFlags2 != 0 && item != null) {
            name = item.getName();
        }

        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }
}

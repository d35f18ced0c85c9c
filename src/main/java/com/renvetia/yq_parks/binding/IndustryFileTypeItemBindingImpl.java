/*
 * Shows one file type's name in a list row. setItem stores the IndustryFileTypeVO and sets bit
 * 0x1, and invalidateAll replaces the flags with 0x2; both then request a rebind. executeBindings
 * later copies and clears the flags under the lock. When either bit is set, it writes getRefName
 * into nameText, or null when no item is set.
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

import cn.renvetia.model.entity.industry.IndustryFileTypeVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * File type choice: the type's name.
 */
public class IndustryFileTypeItemBindingImpl extends IndustryFileTypeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id. Slot 0 is the tagged root layout and slot 1 the name text.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final TextView nameText;
    /**
     * All bits start set, so bindings count as pending until the constructor's invalidateAll
     * narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public IndustryFileTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array length, covering slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private IndustryFileTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]);
        this.nameText = (TextView) bindings[1];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable IndustryFileTypeVO item) {
        this.mItem = item;
        synchronized (this) {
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under one lock means a setItem arriving after this point sets 0x1
        // again and gets its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the null check and getRefName use the same object.
        IndustryFileTypeVO mItem = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, mItem == null ? null : mItem.getRefName());
        }
    }
}

/*
 * Binds a HatchContactListResponse.ListBean to one row, putting its mobile number into mobileText.
 * setContactListItem sets bit 1 and invalidateAll sets bit 2, each under the object lock and
 * followed by requestRebind. executeBindings takes and clears the flags, then sets the text when
 * either bit is present.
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

import cn.renvetia.model.protocol.hatch.HatchContactListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * Incubator contact row: the contact's mobile number; a tap on the row calls it.
 */
public class ContactListItemBinding extends HatchContactItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id map stays empty because both slots, layoutContainer at 0 and mobileText at 1, come
     * from binding tags; that is why mapBindings gets a count of 2.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final TextView mobileText;
    private long mDirtyFlags = -1L;

    public ContactListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ContactListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]);
        this.mobileText = (TextView) bindings[1];
        this.layoutContainer.setTag(null);
        this.mobileText.setTag(null);
        setRootTag(root);
        // Sets bit 2, so the first pass writes the text even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void setContactListItem(@Nullable HatchContactListResponse.ListBean contactListItem) {
        this.contactListItem = contactListItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contactListItem);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit is set, including the initial all-bits value.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HatchContactListResponse.ListBean contactListItem = this.contactListItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes null to setText instead of calling getMobile.
            TextViewBindingAdapter.setText(this.mobileText, contactListItem == null ? null : contactListItem.getMobile());
        }
    }
}

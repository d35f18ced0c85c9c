/*
 * Shows the name and content of one incubator list entry in two TextViews. setHatchInfo stores the
 * entry, marks bit 1 dirty and requests a rebind. invalidateAll marks bit 2. executeBindings takes
 * a copy of the flags, clears them, and then writes both texts whenever either bit is set. The
 * stored entry is held in the superclass's hatchInfo field.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.hatch.HatchBaseInfoResponse;

import com.renvetia.yq_parks.BR;

/**
 * 孵化器信息列表
 */

public class HatchInfoItemBinding extends HatchInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No id map is given, so slots 0 to 2 (container, nameText and contentText) are filled from
     * the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView nameText;

    @NonNull
    private final TextView contentText;

    /**
     * Bit 1 means hatchInfo was set and bit 2 means everything was invalidated. The starting value
     * of -1 keeps a rebind pending until the first pass runs.
     */
    private long mDirtyFlags = -1;

    public HatchInfoItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setHatchInfo(@Nullable HatchBaseInfoResponse.ListBean hatchInfo) {
        this.hatchInfo = hatchInfo;
        synchronized (this) {
            // The OR keeps any bits that are already pending, such as the 2 set by invalidateAll.
            mDirtyFlags |= 1L;
        }
        // Listeners are notified under BR.item, not under a separate id for hatchInfo.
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
            // The flag is replaced rather than ORed. Because 2 & 3 is nonzero, the next pass still
            // rewrites both views.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private HatchInfoItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );

        container.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter call made during this
            // pass marks the flags dirty again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String hatchInfoContent = null;
        java.lang.String hatchInfoName = null;
        HatchBaseInfoResponse.ListBean hatchInfo = this.hatchInfo;

        // Mask 3 covers both bits: after setHatchInfo the flags are 1 and 1 & 3 = 1; after
        // invalidateAll they are 2 and 2 & 3 = 2. Either case rebinds.
        if ((dirtyFlags & 3) != 0) {

            // When hatchInfo is null, both strings stay null, so both TextViews are set to null
            // text.
            if (hatchInfo != null) {
                // read hatchInfo.content
                hatchInfoContent = hatchInfo.getContent();
                // read hatchInfo.name
                hatchInfoName = hatchInfo.getName();
            }
        }
        // The mask is the same as in the read step, so any pass that reads the values also writes
        // them.
        if ((dirtyFlags & 3) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, hatchInfoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, hatchInfoContent);
        }
    }

}

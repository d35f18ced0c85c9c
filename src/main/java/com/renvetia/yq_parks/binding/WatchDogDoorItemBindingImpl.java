/*
 * Binds one door list item to a row of three text views. setItem stores the item and sets bit 0,
 * and invalidateAll sets bit 1. Each then requests a rebind, and executeBindings copies and clears
 * the flags under the lock. When either bit is set, it rewrites the name, start time and end time.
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

import cn.renvetia.model.protocol.watchdog.WatchDogDoorListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * Door row: the door's name and its key's validity period.
 */
public class WatchDogDoorItemBindingImpl extends WatchDogDoorItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The map is left empty because no view here is found by id, so mapBindings locates every
        // slot from binding tags.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView startTimeText;
    @NonNull
    private final TextView endTimeText;
    private long mDirtyFlags = -1L;

    public WatchDogDoorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WatchDogDoorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]);
        this.nameText = (TextView) bindings[1];
        this.startTimeText = (TextView) bindings[2];
        this.endTimeText = (TextView) bindings[3];
        // The tags that mapBindings used to find the views are cleared before setRootTag marks the
        // root.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.startTimeText.setTag(null);
        this.endTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable WatchDogDoorListResponse.ListBean item) {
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
            // Bit 1 replaces any pending bits. The 0x3 mask in executeBindings still rewrites all
            // three texts.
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
        WatchDogDoorListResponse.ListBean mItem = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item sets all three texts to null, so a reused row does not keep the previous
            // door's text.
            TextViewBindingAdapter.setText(this.nameText, mItem == null ? null : mItem.getDevName());
            TextViewBindingAdapter.setText(this.startTimeText, mItem == null ? null : mItem.getStartTime());
            TextViewBindingAdapter.setText(this.endTimeText, mItem == null ? null : mItem.getEndTime());
        }
    }
}

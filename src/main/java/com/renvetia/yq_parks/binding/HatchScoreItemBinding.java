/*
 * Fills a two-text row, a date and a score, from one HatchDetailResponse.ListBean. Setting the
 * item or invalidating marks a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and rewrites both texts when bit 0x1 or 0x2 is present.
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

import cn.renvetia.model.protocol.hatch.HatchDetailResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * Incubator check row: the date and the score.
 */
public class HatchScoreItemBinding extends HatchDetailItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table stays empty because all three views are found by binding tags, not by id.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView scoreText;
    private long mDirtyFlags = -1L;

    public HatchScoreItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root layout, 1 the date text and 2 the score text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HatchScoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.dateText = (TextView) bindings[1];
        this.scoreText = (TextView) bindings[2];
        this.mboundView0.setTag(null);
        this.dateText.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable HatchDetailResponse.ListBean item) {
        // The item is stored before the bit is set, so the next pass reads the new value.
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
            // 0x2 replaces any pending bits, and the 0x3 test still rewrites both texts.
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
        HatchDetailResponse.ListBean mItem = this.mItem;
        // A null item passes null to both texts; the getDateStr and getScore values are shown
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, mItem == null ? null : mItem.getDateStr());
            TextViewBindingAdapter.setText(this.scoreText, mItem == null ? null : mItem.getScore());
        }
    }
}

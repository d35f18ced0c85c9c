/*
 * Shows one HatchGrowthResponse.ListBean item on screen. It passes the histogram view to
 * HatchGrowthItemBinding and keeps the totals and name text views itself. On each executeBindings
 * pass it copies the item's name and totals into those views. invalidateAll sets flag 0x2, and the
 * pass acts whenever 0x1 or 0x2 is set, then clears the flags.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.hatch.HatchGrowthResponse;
import cn.renvetia.support.view.histogram.HistogramView;

import com.renvetia.yq_parks.R;

public class HatchGrowthBinding extends HatchGrowthItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the histogram is found by ID, at slot 3. Slots 0 to 2 are the root and the two
        // bound text views, so mapBindings is asked for 4 entries.
        sViewsWithIds.put(R.id.char_view, 3);
    }

    // views
    @NonNull
    private final LinearLayout growthRoot;

    @NonNull
    private final TextView totalsText;

    @NonNull
    private final TextView nameText;

    private long mDirtyFlags = -1L;

    public HatchGrowthBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HatchGrowthBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (HistogramView) bindings[3]
        );
        this.growthRoot = (LinearLayout) bindings[0];
        this.growthRoot.setTag(null);
        this.totalsText = (TextView) bindings[1];
        this.totalsText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Takes a snapshot of the flags and then clears them under the lock. A change flagged
            // while this pass runs leaves a nonzero flag and is picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HatchGrowthResponse.ListBean item = this.item;
        java.lang.String itemName = null;
        java.lang.String itemTotals = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both strings stay null, and both text views are set to null,
                // which empties them.
                if (item != null) {
                    itemName = item.getName();
                    itemTotals = item.getTotals();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both the read above and these writes are gated by the same 0x3 mask, so the texts
            // are written only on passes that also re-read the item.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalsText, itemTotals);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }
}

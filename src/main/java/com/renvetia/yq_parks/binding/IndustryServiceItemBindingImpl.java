/*
 * Binds one IndustryServiceInfoResponse.ListBean to three text views: title, flow status and
 * creation time. setItem stores the item and sets bit 0x1, and invalidateAll sets bit 0x2. Each
 * call then requests a rebind. executeBindings takes and clears the bits under the lock, then
 * writes all three texts when either bit is set.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.industry.IndustryServiceInfoResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * Enterprise service row: title, flow status and creation time.
 */
public class IndustryServiceItemBindingImpl extends IndustryServiceItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 3, and slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.time_view, 3);
    }

    /**
     * Starting at -1 makes hasPendingBindings true at once, and the constructor's invalidateAll
     * then narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public IndustryServiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is one more than the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IndustryServiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The 0x2 bit makes the first pass write all three texts, even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable IndustryServiceInfoResponse.ListBean item) {
        this.mItem = item;
        synchronized (this) {
            // The item is stored before this bit is set, so the pass the bit triggers reads the
            // new item.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // A setItem during the pass sets its bit on the cleared flags and triggers another
            // pass.
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so all three texts come from the same item.
        IndustryServiceInfoResponse.ListBean mItem = this.mItem;
        // For example, 0x1 from setItem or 0x2 from invalidateAll both pass this mask.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes null to each view, which clears the text instead of leaving an
            // earlier row's values.
            TextViewBindingAdapter.setText(this.titleView, mItem == null ? null : mItem.getSP_TITLE());
            TextViewBindingAdapter.setText(this.contentView, mItem == null ? null : mItem.getFLOW_STATUS_VAL());
            TextViewBindingAdapter.setText(this.timeView, mItem == null ? null : mItem.getCREATE_TIME());
        }
    }
}

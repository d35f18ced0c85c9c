/*
 * Fills a three-text row (name, totals, proportion) from one project distribution DataListBean.
 * setItem and invalidateAll set a dirty bit and request a rebind. executeBindings takes and clears
 * the bits under the lock and rewrites the texts when bit 0x1 or 0x2 is set. The view at slot 1
 * goes to the parent as a plain View and is never written here.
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

import cn.renvetia.model.protocol.hatch.HatchProjectDistributeResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * Project distribution row: colour mark (set by the adapter), name, count and share.
 */
public class HatchProjectItemBinding extends HatchDistributeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // root_view is found by id at slot 1 of the bindings array; the other slots come from
        // binding tags.
        sViewsWithIds.put(R.id.root_view, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView totalsText;
    @NonNull
    private final TextView proportionText;
    /**
     * All bits are set until the constructor's invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = -1L;

    public HatchProjectItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HatchProjectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.nameText = (TextView) bindings[2];
        this.totalsText = (TextView) bindings[3];
        this.proportionText = (TextView) bindings[4];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.totalsText.setTag(null);
        this.proportionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable HatchProjectDistributeResponse.DetailBean.DataListBean item) {
        // The field is stored before the bit is set, so the pass that sees bit 0x1 reads this
        // item.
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
            // True while any bit is set, including right after construction, until a pass clears
            // the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces a pending 0x1, but 0x2 on its own still passes the 0x3 test.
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
        HatchProjectDistributeResponse.DetailBean.DataListBean mItem = this.mItem;
        // Each getter call is guarded, so a null item writes null to all three texts.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, mItem == null ? null : mItem.getName());
            TextViewBindingAdapter.setText(this.totalsText, mItem == null ? null : mItem.getTotals());
            TextViewBindingAdapter.setText(this.proportionText, mItem == null ? null : mItem.getProportion());
        }
    }
}

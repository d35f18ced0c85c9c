/*
 * Binds one PropertyContractWarnListResponse.ListBean to a list row: its days value goes to the
 * superclass's warnView, and its ZWC00, ZWC08 and ZWC11 values go to three text views held here.
 * setItem sets dirty bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings takes and clears the flags under the object's lock, then rewrites all four views
 * if either bit is set. The constructor locates the views, clears their tags and calls
 * invalidateAll, so a first bind happens even without an item.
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

import cn.renvetia.model.protocol.property.PropertyContractWarnListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * Contract warning row: days left (coloured by the adapter) and the contract's fields.
 */
public class PropertyContractWarnItemBinding extends ContractWarnItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // warn_view is found by id at slot 1 and handed to the superclass. Slots 0 and 2 to 4 are
        // located through layout tags instead.
        sViewsWithIds.put(R.id.warn_view, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView zwc00Text;
    @NonNull
    private final TextView zwc08Text;
    @NonNull
    private final TextView zwc11Text;
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces it with exactly
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public PropertyContractWarnItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4. The count must exceed the highest index read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PropertyContractWarnItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.zwc00Text = (TextView) bindings[2];
        this.zwc08Text = (TextView) bindings[3];
        this.zwc11Text = (TextView) bindings[4];
        this.mboundView0.setTag(null);
        this.zwc00Text.setTag(null);
        this.zwc08Text.setTag(null);
        this.zwc11Text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable PropertyContractWarnListResponse.ListBean item) {
        this.mItem = item;
        synchronized (this) {
            // OR rather than assign, so a pending 0x2 is kept. Any nonzero value makes
            // hasPendingBindings report true.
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
            // Snapshot and clear happen in one locked step, so a setItem that runs during the pass
            // raises the flag again for another pass.
            mDirtyFlags = 0;
        }
        PropertyContractWarnListResponse.ListBean mItem = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item sends null to all four views, which clears them.
            TextViewBindingAdapter.setText(this.warnView, mItem == null ? null : mItem.getDAYS());
            TextViewBindingAdapter.setText(this.zwc00Text, mItem == null ? null : mItem.getZWC00());
            TextViewBindingAdapter.setText(this.zwc08Text, mItem == null ? null : mItem.getZWC08());
            TextViewBindingAdapter.setText(this.zwc11Text, mItem == null ? null : mItem.getZWC11());
        }
    }
}

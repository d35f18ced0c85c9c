/*
 * Shows a repair type's name in a title TextView inside a RelativeLayout root. setItem stores the
 * bean and sets bit 0x1, invalidateAll sets 0x2, and each requests a rebind. executeBindings takes
 * and clears the flags under the lock. When either bit is set, it copies the item's name to the
 * title, or null when no item is set.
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

import cn.renvetia.model.protocol.property.PropertyRepairTypeResponse;

import com.renvetia.yq_parks.BR;

public class PropertyRepairTypeBindingImpl extends PropertyRepairTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public PropertyRepairTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the root at 0 and the title at 1. With no id map, both come from
        // tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PropertyRepairTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        // The superclass stores both views from the constructor call above, so they are reached
        // through its fields here.
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setItem(@Nullable PropertyRepairTypeResponse.ListBean Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared in one locked step, so bits set while this
            // pass runs cause another rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PropertyRepairTypeResponse.ListBean Item = this.item;
        String itemName = null;

        // Mask 0x3 matches both the setItem bit and the invalidateAll bit.
        if ((dirtyFlags & 0x3L) != 0) {


            if (Item != null) {
                // read item.name
                itemName = Item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemName);
        }
    }
}

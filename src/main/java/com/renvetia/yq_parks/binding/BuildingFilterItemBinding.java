/*
 * Concrete binding for a building-filter list row that shows the filter entry's name in nameText.
 * setFilterItem stores the item, sets a dirty bit, notifies observers and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock and writes the name.
 * The constructor calls invalidateAll, so the first pass runs even before any item is set.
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

import cn.renvetia.model.protocol.yqwy.YqwyBuildingFilterTypeListResponse;

import com.renvetia.yq_parks.BR;

/**
 * 楼栋筛选类型：item
 */
public class BuildingFilterItemBinding extends BuildingFilterTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 marks a changed filter item and bit 2 a forced full refresh. Starting at -1 sets every
     * bit, so hasPendingBindings reports work right after construction.
     */
    private long mDirtyFlags = -1L;

    public BuildingFilterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's two views into an array that the private constructor reads by index: 0
        // is the root RelativeLayout and 1 is the name TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setFilterItem(@Nullable YqwyBuildingFilterTypeListResponse.ListBean item) {
        this.filterItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private BuildingFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[0]
        );

        this.nameText.setTag(null);
        this.container.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset inside the lock, so a change made while binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        YqwyBuildingFilterTypeListResponse.ListBean item = this.filterItem;

        String name = null;
        // Either bit starts the update: after setFilterItem the flags are 1 (1 & 3 = 1), and after
        // invalidateAll they are 2 (2 & 3 = 2). A null item leaves name null, and null is then
        // passed to the text setter.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                name = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }
}

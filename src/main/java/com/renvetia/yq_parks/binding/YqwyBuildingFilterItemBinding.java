/*
 * Binds one building filter entry of YqwyBuildingFilterTypeListResponse to a row. setItem stores
 * the entry and raises bit 0x1, invalidateAll sets bit 0x2, and executeBindings copies the entry's
 * name into nameView. These methods and hasPendingBindings share the dirtyFlags word, each
 * touching it inside a lock on this binding.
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
import com.renvetia.yq_parks.R;

public class YqwyBuildingFilterItemBinding extends FilterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tvState has no binding tag, so it is found by id into slot 2, after tagged slots 0
        // (container) and 1 (name); it goes to the superclass but gets no data here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvState, 2);
    }

    /**
     * Starts with every bit set, so the row reports pending bindings until its first bind.
     */
    private long dirtyFlags = -1L;

    public YqwyBuildingFilterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private YqwyBuildingFilterItemBinding(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]);
        // Only the two tagged views have their binding tags cleared; setRootTag and invalidateAll
        // then attach this binding to the root and queue the first bind.
        this.nameView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable YqwyBuildingFilterTypeListResponse.ListBean Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of BR.item are told first, then requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock keeps setItem changes that arrive during this pass
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemName = null;
        YqwyBuildingFilterTypeListResponse.ListBean item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null entry leaves itemName null, and that null is still written to nameView.
            if (item != null) {
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, itemName);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): item
//   flag 1 (0x2L): null
// flag mapping end

/*
 * Fills a project dynamic row from a HatchProjectDynamicListResponse.ListBean.
 * setProjectDynamicItem stores the item, sets bit 0x1 and requests a rebind, while invalidateAll
 * replaces the flags with 0x2. executeBindings takes and clears the flags under the lock. If
 * either bit is set, it writes the content, status name and update date into tv_title, tv_status
 * and tv_date. The root LinearLayout sits in slot 0 and the three text views in slots 1 to 3.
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

import cn.renvetia.model.protocol.hatch.HatchProjectDynamicListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * Project dynamic row: content, status (coloured by the adapter) and update date.
 */
public class ProjectDynamicItemBinding extends HatchProjectDynamicBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers must match the casts in the private constructor: slot 1 becomes the
        // title, 2 the date and 3 the status.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ProjectDynamicItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProjectDynamicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProjectDynamicItem(@Nullable HatchProjectDynamicListResponse.ListBean projectDynamicItem) {
        this.projectDynamicItem = projectDynamicItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.projectDynamicItem);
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
            // Assigns rather than ORs, so a pending 0x1 is dropped. 0x2 still passes the 0x3 mask,
            // so the next pass rebinds all three texts anyway.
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
        HatchProjectDynamicListResponse.ListBean projectDynamicItem = this.projectDynamicItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item writes null into all three views, clearing what a recycled row showed
            // before.
            TextViewBindingAdapter.setText(this.tvTitle, projectDynamicItem == null ? null : projectDynamicItem.getContent());
            TextViewBindingAdapter.setText(this.tvStatus, projectDynamicItem == null ? null : projectDynamicItem.getStatusName());
            TextViewBindingAdapter.setText(this.tvDate, projectDynamicItem == null ? null : projectDynamicItem.getUpdateDate());
        }
    }
}

/*
 * Shows one milestone in a list row: its name goes in the title view, and its status picks a
 * selected or unselected look. setMilestone and invalidateAll each set a dirty bit and schedule a
 * rebind. executeBindings then takes and clears those bits under the object lock, recomputes the
 * text, colors and visibility, and applies them together.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessMilestoneVO;

import com.renvetia.yq_parks.R;

public class MilestoneItemBinding extends BusinessMilestoneItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new milestone and bit 0x2 a full invalidation. All bits start set, so the
     * row counts as pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    public MilestoneItemBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // Three slots are filled: the container at index 0, the content view at 1 and the title
        // view at 2. Because no id table is given, they are found through layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MilestoneItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[0]
        );
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setMilestone(@Nullable BusinessMilestoneVO milestone) {
        // The field is assigned before the dirty bit is raised, so the pass this call schedules
        // reads the new value.
        this.milestone = milestone;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.renvetia.yq_parks.BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means that a setter called during this
        // pass leaves a bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String milestoneMilestoneName = null;
        int contentViewVISIBLEContentViewGONE = android.view.View.VISIBLE;
        int titleViewTextColor = 0;
        int containerBackgroundColor = 0;
        cn.renvetia.model.entity.business.BusinessMilestoneVO milestone = this.milestone;

        // Either bit forces a full recompute. For example, a fresh binding given a milestone holds
        // 0x2|0x1 = 0x3, a later setMilestone holds only 0x1, and both pass this test.
        if ((dirtyFlags & 0x3L) != 0) {
            int milestoneStatus = 0;
            // A null milestone leaves the name null and the status 0, so the row takes the
            // unselected look with empty text.
            if (milestone != null) {
                milestoneMilestoneName = milestone.getMilestoneName();
                milestoneStatus = milestone.getStatus();
            }
            // status 1 marks the selected milestone
            boolean milestoneSelected = milestoneStatus == 1;
            dirtyFlags |= milestoneSelected ? 0x8L | 0x20L | 0x80L : 0x4L | 0x10L | 0x40L;

            containerBackgroundColor = getColorFromResource(container, milestoneSelected ? R.color.yq_type_select_bg : R.color.yq_type_bg);
            // Only status 1 keeps the content view visible. Status 0 or 2, for example, sets it to
            // GONE, so it takes no space.
            if (!milestoneSelected) {
                contentViewVISIBLEContentViewGONE = android.view.View.GONE;
            }
            titleViewTextColor = getColorFromResource(titleView, milestoneSelected ? R.color.yq_type_select_text : R.color.yq_type_text);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentView.setVisibility(contentViewVISIBLEContentViewGONE);
            TextViewBindingAdapter.setText(this.titleView, milestoneMilestoneName);
            this.titleView.setTextColor(titleViewTextColor);
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(containerBackgroundColor));
        }
    }
}

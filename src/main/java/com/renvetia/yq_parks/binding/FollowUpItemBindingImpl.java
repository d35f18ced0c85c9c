/*
 * Shows one follow-up record as a list row: the project name, the contact user with a fixed
 * suffix, the contact number, the milestone and the track counts. setFollowUp stores the record
 * and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings snapshots and clears the
 * flags, then reads every getter once and writes all five texts whenever either bit is set.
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

import cn.renvetia.model.entity.business.FollowUpVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class FollowUpItemBindingImpl extends FollowUpItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are matched by id into slots 6 and 7; the other six slots, 0 to 5, are
        // filled from the views tagged for binding.
        sViewsWithIds.put(R.id.count_lable, 6);
        sViewsWithIds.put(R.id.line, 7);
    }

    public FollowUpItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FollowUpItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 6, the root LinearLayout in slot 0, slot 7 and slot 2; the
        // text views in slots 1, 3, 4 and 5 stay private here.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (LinearLayout) bindings[0]
                , (View) bindings[7]
                , (TextView) bindings[2]
        );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // contentText and containerLayout come from the superclass, and their tags are cleared
        // after the superclass has set them.
        this.contentText.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is cleared under the lock, so a setFollowUp call made while the views
            // update sets a new bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String followUpGetProjectName = null;
        java.lang.String followUpGetTrackCounts = null;
        java.lang.String followUpGetContactNo = null;
        java.lang.String followUpGetMilestone = null;
        java.lang.String plusValue = null;
        FollowUpVO followUp = this.followUp;
        if ((dirtyFlags & 3) != 0) {

                    // With a null record, every text stays null except the contact line, which is
                    // still built below.
                    if (followUp != null) {
                        // read followUp.projectName
                        followUpGetProjectName = followUp.getProjectName();
                        // read followUp.contactNo
                        followUpGetContactNo = followUp.getContactNo();
                        // read followUp.trackCounts
                        followUpGetTrackCounts = followUp.getTrackCounts();
                        // read followUp.contactUser
                        plusValue = followUp.getContactUser();
                        // read followUp.milestone
                        followUpGetMilestone = followUp.getMilestone();
                    }


                    // read followUp.contactUser with the fixed suffix appended
                    plusValue = plusValue + "\u8d1f\u8d23";
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(mboundView1, followUpGetProjectName);
            TextViewBindingAdapter.setText(mboundView3, plusValue);
            TextViewBindingAdapter.setText(mboundView4, followUpGetContactNo);
            TextViewBindingAdapter.setText(mboundView5, followUpGetMilestone);
            // contentText shows the track counts value.
            TextViewBindingAdapter.setText(contentText, followUpGetTrackCounts);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setFollowUp(@Nullable FollowUpVO followUp) {
        // The record is stored before the dirty bit, so the pass triggered by that bit reads the
        // new value.
        this.followUp = followUp;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.followUp);
        super.requestRebind();
    }
}

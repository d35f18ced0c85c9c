/*
 * Fills a project header from an EnterpriseProjectBasicInfoResponse: the project name, the current
 * stage, the industry type and a follow-up count. setProjectInfo stores the object, sets bit 0x1,
 * notifies observers and requests a rebind. executeBindings takes and clears mDirtyFlags under the
 * lock and recomputes every value when bit 0x1 or 0x2 is set. Null fields are handled in different
 * ways: a missing name or count hides its view, while a missing stage or industry falls back to
 * the R.string.empty resource after its label.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;
import cn.renvetia.support.view.LoadingMaskView;

public class ProjectBasicInfoBinding extends BusinessTrackHeadBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 9 hold ID-only views, such as the loading mask and the track type list, which are
     * passed to the superclass and never bound here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.head_type_icon, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.track_type_list, 8);
        sViewsWithIds.put(R.id.loading_mask_view, 9);
    }
    /**
     * Starts with all bits set, so a binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final TextView countView;

    /**
     * Stores the value before flagging it, so the scheduled pass reads the new projectInfo.
     */
    @Override
    public void setProjectInfo(@Nullable EnterpriseProjectBasicInfoResponse projectInfo) {
        this.projectInfo = projectInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.projectInfo);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ProjectBasicInfoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills ten slots, 0 to 9; slots 1 to 4 and the root at 0 carry binding
        // expressions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProjectBasicInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 become the superclass text fields that executeBindings writes through
        // textView1, textView2 and textView3, together with the ID-mapped views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (cn.renvetia.support.view.LoadingMaskView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.textView1.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The count view exists only in this class, at slot 4, because it alone needs both its
        // text and its visibility set.
        this.countView = (android.widget.TextView) bindings[4];
        this.countView.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // Runs a first pass, so with no project set the name and count views start as GONE and the
        // stage and industry lines show only their labels plus the empty fallback.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String projectInfoIndustryType = null;
        java.lang.String projectInfoProjectName = null;
        boolean projectInfoTrackCountsTotalNotNull = false;
        boolean projectInfoIndustryTypeNotNull = false;
        cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoResponse projectInfo = this.projectInfo;
        java.lang.String projectInfoMilestoneName = null;
        int countViewAndroidVisibility = 0;
        int projectNameViewAndroidVisibility = 0;
        boolean projectInfoProjectNameNotNull = false;
        boolean projectInfoMilestoneNameNotNull = false;
        java.lang.String currentStageViewAndroidText = null;
        java.lang.String industryTypeViewAndroidText = null;
        java.lang.String projectInfoTrackCountsTotal = null;
        java.lang.String countViewAndroidText = null;

        // With no projectInfo, the four fields stay null. Java string concatenation then turns a
        // null count into the literal text "null" followed by the count suffix, but that view is
        // hidden because the same field is null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (projectInfo != null) {
                    // read projectInfo.industryType
                    projectInfoIndustryType = projectInfo.getIndustryType();
                    // read projectInfo.projectName
                    projectInfoProjectName = projectInfo.getProjectName();
                    // read projectInfo.milestoneName
                    projectInfoMilestoneName = projectInfo.getMilestoneName();
                    // read projectInfo.trackCountsTotal
                    projectInfoTrackCountsTotal = projectInfo.getTrackCountsTotal();
                }


                // read projectInfo.trackCountsTotal + countView.getResources().getString(R.string.business_follow_countno)
                countViewAndroidText = projectInfoTrackCountsTotal + countView.getResources().getString(R.string.business_follow_countno);
                // read (projectInfo.industryType) != (null)
                projectInfoIndustryTypeNotNull = (projectInfoIndustryType) != (null);
                // read (projectInfo.projectName) != (null)
                projectInfoProjectNameNotNull = (projectInfoProjectName) != (null);
                // read (projectInfo.milestoneName) != (null)
                projectInfoMilestoneNameNotNull = (projectInfoMilestoneName) != (null);
                // read (projectInfo.trackCountsTotal) != (null)
                projectInfoTrackCountsTotalNotNull = (projectInfoTrackCountsTotal) != (null);
        }
        // For example, a trackCountsTotal of "3" makes countView VISIBLE with the text "3" plus
        // the business_follow_countno string; a null projectName makes textView2 GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (projectInfo.trackCountsTotal) != (null) ? View.VISIBLE : View.GONE
                countViewAndroidVisibility = ((projectInfoTrackCountsTotalNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (projectInfo.projectName) != (null) ? View.VISIBLE : View.GONE
                projectNameViewAndroidVisibility = ((projectInfoProjectNameNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Replaces a null milestone or industry with R.string.empty before joining, so those lines
        // read as the label, a space and the fallback, and never contain "null".
        if ((dirtyFlags & 0x3L) != 0) {

                // read projectInfo.milestoneName != null ? (projectInfo.milestoneName) : currentStageView.getResources().getString(R.string.empty)
                projectInfoMilestoneName = ((projectInfoMilestoneNameNotNull) ? (projectInfoMilestoneName) : (textView1.getResources().getString(R.string.empty)));
                // read projectInfo.industryType != null ? (projectInfo.industryType) : industryTypeView.getResources().getString(R.string.empty)
                projectInfoIndustryType = ((projectInfoIndustryTypeNotNull) ? (projectInfoIndustryType) : (textView3.getResources().getString(R.string.empty)));
                // read currentStageView.getResources().getString(R.string.business_current_stage) + " " + milestone
                currentStageViewAndroidText = textView1.getResources().getString(R.string.business_current_stage) + " " + projectInfoMilestoneName;
                // read industryTypeView.getResources().getString(R.string.business_industry_types) + " " + industry type
                industryTypeViewAndroidText = textView3.getResources().getString(R.string.business_industry_types) + " " + projectInfoIndustryType;
        }
        // Visibility and text are written together, so a view that is hidden still receives the
        // newest text for when it is shown again.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, currentStageViewAndroidText);
            this.countView.setVisibility(countViewAndroidVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countViewAndroidText);
            this.textView2.setVisibility(projectNameViewAndroidVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, projectInfoProjectName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, industryTypeViewAndroidText);
        }
    }
}

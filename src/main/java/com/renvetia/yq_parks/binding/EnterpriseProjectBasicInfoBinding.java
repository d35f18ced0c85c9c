/*
 * Shows one enterprise project's basic info and a follow-state button from two inputs, a project
 * response object and a projectName string, using a dirty-bit scheme. Each setter stores its
 * input, sets one bit in mDirtyFlags under the object lock, and requests a rebind. executeBindings
 * then takes and clears those bits, and it updates only the views whose input changed. Bit 1
 * stands for projectInfo, bit 2 for projectName and bit 4 for a full rebind. Masks 5 and 6 pair
 * each input with the full-rebind bit.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class EnterpriseProjectBasicInfoBinding extends EnterpriseProjectBinding {

    /**
     * No included layouts exist, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that are found by id instead of by binding tag, each with the slot it fills
     * in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the img_type view into bindings[12], which the private constructor passes to the
        // superclass as its ImageView.
        sViewsWithIds.put(R.id.img_type, 12);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Each of these text views shows one projectInfo getter in executeBindings, and its slot in
     * the bindings array is fixed in the private constructor.
     */
    @NonNull
    private final TextView updateTimeText;
    @NonNull
    private final TextView industryText;
    @NonNull
    private final TextView managerText;
    @NonNull
    private final TextView inputUserText;
    @NonNull
    private final TextView inputDateText;
    @NonNull
    private final TextView sourceText;
    @NonNull
    private final TextView parkText;
    @NonNull
    private final TextView projectNameText;
    @NonNull
    private final TextView propertyText;

    public EnterpriseProjectBasicInfoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 13 slots, indices 0 to
        // 12, which the private constructor reads by index.
        this(
                bindingComponent
                , root
                , ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)
        );
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first bind pass
     * clears it. The private constructor's invalidateAll call then replaces it with 4. It is only
     * read or written inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    private EnterpriseProjectBasicInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands slots 3, 12 and 1 to the superclass, which holds the nameText, the image and the
        // infoText fields used later in this class.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[12]
                , (TextView) bindings[1]
        );
        // Each view's tag is cleared once the view has been taken from the array, so the tag no
        // longer holds layout lookup data.
        this.nameText.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        propertyText = (TextView) bindings[10];
        this.propertyText.setTag(null);
        sourceText = (TextView) bindings[11];
        this.sourceText.setTag(null);
        this.updateTimeText = (TextView) bindings[2];
        this.updateTimeText.setTag(null);
        this.projectNameText = (TextView) bindings[4];
        this.projectNameText.setTag(null);
        parkText = (TextView) bindings[5];
        this.parkText.setTag(null);
        managerText = (TextView) bindings[6];
        this.managerText.setTag(null);
        inputDateText = (TextView) bindings[7];
        this.inputDateText.setTag(null);
        inputUserText = (TextView) bindings[8];
        this.inputUserText.setTag(null);
        industryText = (TextView) bindings[9];
        this.industryText.setTag(null);
        this.infoText.setTag(null);
        // Links this binding object to the root view.
        setRootTag(root);
        // Schedules the first pass with bit 4 set, so every view is filled even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including bits from a setter whose rebind has not run yet.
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
            // Plain assignment is enough because bit 4 falls inside both masks 5 and 6, so the
            // next pass redoes every view whatever other bits were set.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setProjectInfo(@Nullable EnterpriseProjectBasicInfoResponse ProjectInfo) {
        // Null is accepted. Every projectInfo string then stays null, and the update-time text
        // becomes "null " followed by the resource string, because Java concatenation turns a null
        // String into "null".
        this.projectInfo = ProjectInfo;
        synchronized (this) {
            // Bit 1 limits the next pass to the views under mask 5 and leaves nameText untouched.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.projectInfo);
        super.requestRebind();
    }

    @Override
    public void setProjectName(@Nullable String ProjectName) {
        this.projectName = ProjectName;
        synchronized (this) {
            // Bit 2 limits the next pass to the nameText block under mask 6.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.projectName);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The pass reads from a local copy of the flags. Bits that later checks add are set only
        // on this copy.
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setter that runs during the
            // pass sets bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read into locals once, so every view in this pass sees the same values
        // even if a setter replaces a field halfway through.
        cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoResponse projectInfo = this.projectInfo;
        java.lang.String projectName = this.projectName;
        java.lang.String projectInfoUpdateDate = null;
        java.lang.String projectInfoInputDate = null;
        java.lang.String projectInfoProjectSource = null;
        java.lang.String projectInfoInputUser = null;
        java.lang.String projectInfoProjectProperty = null;
        java.lang.String projectInfoEnterPark = null;
        java.lang.String projectInfoIndustryType = null;
        java.lang.String projectInfoManagerName = null;
        java.lang.String projectInfoProjectName = null;
        java.lang.String updateTextViewAndroidStringBusinessTimeUpdateStringProjectInfoUpdateDate = null;
        boolean androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectNameProjectName = false;
        android.graphics.drawable.Drawable androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectNameNameTextResourcesGetDrawableR = null;
        java.lang.String projectNameViewAndroidStringBusinessCancelFollowViewAndroidStringBusinessFollow = null;
        int projectNameProjectInputStatustextAndroidColorYqGreenTextAndroidColorYqWhile = 0;

        // Mask 5 (bits 1 and 4) is true when projectInfo changed or everything was invalidated.
        if ((dirtyFlags & 5) != 0) {


            // With a null projectInfo every local below stays null, and the views are set to null
            // text.
            if (projectInfo != null) {
                // read projectInfo.updateDate
                projectInfoUpdateDate = projectInfo.getUpdateDate();
                // read projectInfo.inputDate
                projectInfoInputDate = projectInfo.getInputDate();
                // read projectInfo.projectSource
                projectInfoProjectSource = projectInfo.getProjectSource();
                // read projectInfo.inputUser
                projectInfoInputUser = projectInfo.getInputUser();
                // read projectInfo.projectProperty
                projectInfoProjectProperty = projectInfo.getProjectProperty();
                // read projectInfo.enterPark
                projectInfoEnterPark = projectInfo.getEnterPark();
                // read projectInfo.industryType
                projectInfoIndustryType = projectInfo.getIndustryType();
                // read projectInfo.managerName
                projectInfoManagerName = projectInfo.getManagerName();
                // read projectInfo.projectName
                projectInfoProjectName = projectInfo.getProjectName();
            }


            // read (projectInfo.updateDate) + (" ")
            updateTextViewAndroidStringBusinessTimeUpdateStringProjectInfoUpdateDate = (projectInfoUpdateDate) + (" ");
            // read ((projectInfo.updateDate) + (" ")) + (updateTimeText.Resources.GetString(R.string.business_time_update))
            updateTextViewAndroidStringBusinessTimeUpdateStringProjectInfoUpdateDate = (updateTextViewAndroidStringBusinessTimeUpdateStringProjectInfoUpdateDate) + (updateTimeText.getResources().getString(R.string.business_time_update));
        }

        // Mask 6 (bits 2 and 4) is true when projectName changed or everything was invalidated.
        if ((dirtyFlags & 6) != 0) {


            if ((dirtyFlags & 6) != 0) {

                // read StringUtils.isSameNonEmpty(projectName, "1")
                androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectNameProjectName = app.util.StringUtils.isSameNonEmpty(projectName, "1");
                if((dirtyFlags & 6) != 0) {
                    if(androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectNameProjectName) {
                            dirtyFlags |= 16L;
                            dirtyFlags |= 64L;
                            dirtyFlags |= 256L;
                    }
                    else {
                            dirtyFlags |= 8L;
                            dirtyFlags |= 32L;
                            dirtyFlags |= 128L;
                    }
                }


                // read StringUtils.isSameNonEmpty(projectName, "1") ? @string/business_cancel_follow : @string/business_follow
                projectNameViewAndroidStringBusinessCancelFollowViewAndroidStringBusinessFollow = androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectNameProjectName ? nameText.getResources().getString(R.string.business_cancel_follow) : nameText.getResources().getString(R.string.business_follow);
                // read StringUtils.isSameNonEmpty(projectName, "1") ? @drawable/yq_follow_cancel_bg : @drawable/yq_follow_bg
                androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectNameNameTextResourcesGetDrawableR = androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectNameProjectName ? getDrawableFromResource(nameText, R.drawable.yq_follow_cancel_bg) : getDrawableFromResource(nameText, R.drawable.yq_follow_bg);
                // read StringUtils.isSameNonEmpty(projectName, "1") ? @color/yq_green_text : @color/yq_while
                projectNameProjectInputStatustextAndroidColorYqGreenTextAndroidColorYqWhile = androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectNameProjectName ? getColorFromResource(nameText, R.color.yq_green_text) : getColorFromResource(nameText, R.color.yq_while);
            }
        }
        // batch finished
        if ((dirtyFlags & 6) != 0) {

            // All three nameText properties come from one boolean. When
            // isSameNonEmpty(projectName, "1") is true, the view gets the cancel-follow string,
            // the yq_follow_cancel_bg drawable and the yq_green_text color. Otherwise it gets the
            // follow string, yq_follow_bg and yq_while.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.nameText, androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectNameNameTextResourcesGetDrawableR);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, projectNameViewAndroidStringBusinessCancelFollowViewAndroidStringBusinessFollow);
            this.nameText.setTextColor(projectNameProjectInputStatustextAndroidColorYqGreenTextAndroidColorYqWhile);
        }
        if ((dirtyFlags & 5) != 0) {

            // These writes run only under mask 5, so a projectName-only change leaves the info
            // views unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.propertyText, projectInfoProjectProperty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, projectInfoProjectSource);
            // Puts the date first and the resource text after it, so an updateDate of D is shown
            // as D, then a space, then the business_time_update string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.updateTimeText, updateTextViewAndroidStringBusinessTimeUpdateStringProjectInfoUpdateDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.projectNameText, projectInfoProjectName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.parkText, projectInfoEnterPark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.managerText, projectInfoManagerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputDateText, projectInfoInputDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputUserText, projectInfoInputUser);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.industryText, projectInfoIndustryType);
            // infoText shows the same projectName value as projectNameText, so both change
            // together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, projectInfoProjectName);
        }
    }
}

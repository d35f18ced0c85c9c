/*
 * Renders one project row from a BusinessProjectVO: the project name in areaText, a follow button
 * (nameText) whose text, color and background switch on isFollow, a follow-status label, and type,
 * status and update-time texts that join model strings with resource strings. setProject stores
 * the project, sets bit 1 and notifies BR.item; invalidateAll sets bit 2, and the constructor
 * calls it so the first frame binds even without a project. executeBindings snapshots and clears
 * the flags, computes every value when either bit is set, then writes six views together.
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

import cn.renvetia.model.entity.business.BusinessProjectVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class BusinessProjectBindingImpl extends BusinessProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // img_type has no binding tag, so mapBindings places it by id at index 7, and it is handed
        // to the base class as an ImageView; nothing here writes to it.
        sViewsWithIds.put(R.id.img_type, 7);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final TextView followStatusText;
    @NonNull
    private final TextView updateTimeText;

    public BusinessProjectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent
                , root
                , ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
        );
    }

    private BusinessProjectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Each bound view has its tag set to null once it has been taken from the array.
        this.areaText.setTag(null);
        this.followStatusText = (TextView) bindings[6];
        this.followStatusText.setTag(null);
        this.infoWrap.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.typeText.setTag(null);
        this.updateTimeText = (TextView) bindings[5];
        this.updateTimeText.setTag(null);
        setRootTag(root);
        // Sets bit 2 and schedules the first bind, so until setProject is called the views show
        // the values computed for a null project.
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setProject(@Nullable BusinessProjectVO project) {
        this.project = project;
        synchronized (this) {
            // Bit 1 means the project changed; OR-ing keeps bit 2 if invalidateAll is still
            // pending.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read-and-clear under the lock: a setProject during binding sets bit 1 again and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.renvetia.model.entity.business.BusinessProjectVO project = this.project;
        java.lang.String projectProjectName = null;
        // This local is reused: it first holds the raw industry type, and later the status text
        // with the industry-types prefix in front.
        java.lang.String projectStatustextAndroidStringBusinessIndustryTypesProjectIndustryType = null;
        java.lang.String androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectIsFollow = null;
        boolean androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectIsFollowProjectIsFollow = false;
        java.lang.String projectIsFollowAndroidStringBusinessIsfollowTrueAndroidStringBusinessIsfollowFalse = null;
        java.lang.String projectNameViewAndroidStringBusinessCancelFollowViewAndroidStringBusinessFollow = null;
        int projectNameProjectIsFollowColAndroidColorYqGreenTextAndroidColorYqWhite = 0;
        android.graphics.drawable.Drawable androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectIsFollowNameTextResourcesGetDrawableR = null;
        java.lang.String projectDynamicTimeUpdatetextAndroidStringBusinessTimeUpdate = null;
        java.lang.String projectDynamicTime = null;
        // Likewise, this first holds the manager name and later the manager name followed by the
        // attract-investment string shown in typeText.
        java.lang.String androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectManagerName = null;

        if ((dirtyFlags & 3) != 0) {


            // A null project leaves every model string null, so the concatenations below embed the
            // text null and isSameNonEmpty receives null.
            if (project != null) {
                // read project.projectName
                projectProjectName = project.getProjectName();
                // read project.industryType
                projectStatustextAndroidStringBusinessIndustryTypesProjectIndustryType = project.getIndustryType();
                // read project.managerName
                androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectManagerName = project.getManagerName();
                // read project.isFollow
                androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectIsFollow = project.getIsFollow();
                // read project.dynamicTime
                projectDynamicTime = project.getDynamicTime();
            }


            // Every follow-dependent value comes from one boolean. When isSameNonEmpty(isFollow,
            // "1") is true, the choices are business_cancel_follow, yq_green_text,
            // yq_follow_cancel_bg and business_isfollow_true. Otherwise they are business_follow,
            // yq_while, yq_follow_bg and business_isfollow_false.
            if ((dirtyFlags & 3) != 0) {

                // read StringUtils.isSameNonEmpty(project.isFollow, "1")
                androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectIsFollowProjectIsFollow = app.util.StringUtils.isSameNonEmpty(androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectIsFollow, "1");
                if((dirtyFlags & 3) != 0) {
                    if(androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectIsFollowProjectIsFollow) {
                            dirtyFlags |= 8L;
                            dirtyFlags |= 32L;
                            dirtyFlags |= 128L;
                            dirtyFlags |= 512L;
                    }
                    else {
                            dirtyFlags |= 4L;
                            dirtyFlags |= 16L;
                            dirtyFlags |= 64L;
                            dirtyFlags |= 256L;
                    }
                }


                // read StringUtils.isSameNonEmpty(project.isFollow, "1") ? @string/business_cancel_follow : @string/business_follow
                projectNameViewAndroidStringBusinessCancelFollowViewAndroidStringBusinessFollow = androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectIsFollowProjectIsFollow ? nameText.getResources().getString(R.string.business_cancel_follow) : nameText.getResources().getString(R.string.business_follow);
                // read StringUtils.isSameNonEmpty(project.isFollow, "1") ? @string/business_isfollow_true : @string/business_isfollow_false
                projectIsFollowAndroidStringBusinessIsfollowTrueAndroidStringBusinessIsfollowFalse = androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectIsFollowProjectIsFollow ? followStatusText.getResources().getString(R.string.business_isfollow_true) : followStatusText.getResources().getString(R.string.business_isfollow_false);
                // read StringUtils.isSameNonEmpty(project.isFollow, "1") ? @color/yq_green_text : @color/yq_while
                projectNameProjectIsFollowColAndroidColorYqGreenTextAndroidColorYqWhite = androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectIsFollowProjectIsFollow ? getColorFromResource(nameText, R.color.yq_green_text) : getColorFromResource(nameText, R.color.yq_while);
                // read StringUtils.isSameNonEmpty(project.isFollow, "1") ? @drawable/yq_follow_cancel_bg : @drawable/yq_follow_bg
                androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectIsFollowNameTextResourcesGetDrawableR = androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectIsFollowProjectIsFollow ? getDrawableFromResource(nameText, R.drawable.yq_follow_cancel_bg) : getDrawableFromResource(nameText, R.drawable.yq_follow_bg);
            }


            // read (project.dynamicTime) + (updateTimeText.Resources.GetString(R.string.business_time_update))
            projectDynamicTimeUpdatetextAndroidStringBusinessTimeUpdate = (projectDynamicTime) + (updateTimeText.getResources().getString(R.string.business_time_update));
            // read (statusText.Resources.GetString(R.string.business_industry_types)) + (project.industryType)
            projectStatustextAndroidStringBusinessIndustryTypesProjectIndustryType = (statusText.getResources().getString(R.string.business_industry_types)) + (projectStatustextAndroidStringBusinessIndustryTypesProjectIndustryType);
            // read (project.managerName) + (typeText.Resources.GetString(R.string.business_attract_investment_action))
            androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectManagerName = (androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectManagerName) + (typeText.getResources().getString(R.string.business_attract_investment_action));
        }
        // batch finished
        if ((dirtyFlags & 3) != 0) {

            // Values pair with views as follows: button background, text and color go on nameText,
            // manager text on typeText, time text on updateTimeText, follow label on
            // followStatusText, project name on areaText, and industry text on statusText.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.nameText, androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectIsFollowNameTextResourcesGetDrawableR);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, projectNameViewAndroidStringBusinessCancelFollowViewAndroidStringBusinessFollow);
            // The color is an int resolved from nameText's resources and applied directly with
            // setTextColor.
            this.nameText.setTextColor(projectNameProjectIsFollowColAndroidColorYqGreenTextAndroidColorYqWhite);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsProjectManagerName);
            // For example, a dynamicTime of "2 days" shows as "2 days" followed by the
            // business_time_update string, and a null dynamicTime shows as null followed by it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.updateTimeText, projectDynamicTimeUpdatetextAndroidStringBusinessTimeUpdate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followStatusText, projectIsFollowAndroidStringBusinessIsfollowTrueAndroidStringBusinessIsfollowFalse);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, projectProjectName);
            // The business_industry_types string comes first and the industry type follows, unlike
            // the time and manager texts, where the resource string trails.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, projectStatustextAndroidStringBusinessIndustryTypesProjectIndustryType);
        }
    }
}

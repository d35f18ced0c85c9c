/*
 * Fills a track-info row from a BusinessTrackInfoVO. setTrackInfo stores the object and sets mask
 * bit 1, and invalidateAll sets the mask to 2. When either bit is set, executeBindings consumes
 * the mask under the lock, reads every getter, builds the display strings and writes them to four
 * images and seven text views. The project tag is wrapped in # signs and set to View.GONE when
 * StringUtils.isNotEmpty returns false for the project name.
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

import cn.renvetia.model.entity.business.BusinessTrackInfoVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class BusinessTrackInfoBindingImpl extends BusinessTrackInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // reply_action and imgVie_wrap are found by id at slots 12 and 13. The array from
        // mapBindings has 14 slots, indexed 0 to 13.
        sViewsWithIds.put(R.id.reply_action, 12);
        sViewsWithIds.put(R.id.imgVie_wrap, 13);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final TextView commentCountText;
    @NonNull
    private final TextView projectTagText;
    @NonNull
    private final TextView attachmentCountText;
    @NonNull
    private final TextView milestoneText;

    public BusinessTrackInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent
                , root
                , ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds)
        );
    }

    private BusinessTrackInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order. Slots 3, 9, 10 and 11 go into this
        // class's own fields instead.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
        );
        // Twelve of the fourteen views have their tags cleared in the lines that follow.
        this.commentCountText = (TextView) bindings[11];
        this.commentCountText.setTag(null);
        this.stepWrap.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.projectTagText = (TextView) bindings[3];
        this.projectTagText.setTag(null);
        this.attachmentCountText = (TextView) bindings[10];
        this.attachmentCountText.setTag(null);
        this.stepIconOne.setTag(null);
        this.stepIconThree.setTag(null);
        this.titleText.setTag(null);
        this.stepIconFour.setTag(null);
        this.stepIconTwo.setTag(null);
        this.milestoneText = (TextView) bindings[9];
        this.milestoneText.setTag(null);
        // invalidateAll replaces the starting -1 mask with 2, so the first pass runs with
        // trackInfo still null until setTrackInfo is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero mask means executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is overwritten, so a pending bit 1 is dropped; bit 2 alone still passes
            // every & 3 check in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setTrackInfo(@Nullable BusinessTrackInfoVO trackInfo) {
        // The field is written before the bit is set, so the scheduled pass reads the new object.
        // The bit is ORed so a pending bit 2 is kept.
        this.trackInfo = trackInfo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a setTrackInfo that arrives
        // mid-pass triggers a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.renvetia.model.entity.business.BusinessTrackInfoVO trackInfo = this.trackInfo;
        java.util.List<String> trackInfoAttaUrlList = null;
        java.lang.String trackInfoTrackContent = null;
        java.lang.String trackInfoUpdateDate = null;
        boolean stringUtilsIsNotEmptyProjectName = false;
        int projectTagTextAndroidViewVisibleAndroidViewGone = 0;
        java.lang.String stringUtilsIsNotEmptyProjectNameViewAndroidStringBusinessProjectTagTextResourcesGetStringProjectName = null;
        java.lang.String projectNameViewAndroidStringBusinessCommentAccountResourcesGetStringTrackInfoCommentCounts = null;
        java.lang.String ivImgUrl = null;
        java.lang.String trackInfoTrackUserImg = null;
        java.lang.String milestoneText = null;
        java.lang.String projectNameViewAndroidStringYqAttachmentAccountProjectNameProjectName = null;
        java.lang.String trackInfoTrackUserFinal = null;
        java.lang.String projectName = null;
        java.lang.String androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsTrackInfoTrackMethod = null;
        java.lang.String trackInfoCommentCounts = null;
        java.lang.String trackInfoAttaCounts = null;
        java.lang.String ivImg1Url = null;
        java.lang.String ivImg2Url = null;

        // Bits 1 and 2 (mask 3) both trigger a full recompute of every string and URL.
        if ((dirtyFlags & 3) != 0) {


            // With a null trackInfo every getter result stays null, including projectName, which
            // feeds both the tag text and the visibility check. The concatenations below write a
            // null operand as the word null.
            if (trackInfo != null) {
                // read trackInfo.projectName
                projectName = trackInfo.getProjectName();
                // read trackInfo.attaCounts
                trackInfoAttaCounts = trackInfo.getAttaCounts();
                // read trackInfo.trackMethod
                androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsTrackInfoTrackMethod = trackInfo.getTrackMethod();
                // read trackInfo.trackUserFinal
                trackInfoTrackUserFinal = trackInfo.getTrackUserFinal();
                // read trackInfo.attaUrlList
                trackInfoAttaUrlList = trackInfo.getAttaUrlList();
                // read trackInfo.commentCounts
                trackInfoCommentCounts = trackInfo.getCommentCounts();
                // read trackInfo.trackUserImg
                trackInfoTrackUserImg = trackInfo.getTrackUserImg();
                // read trackInfo.milestone
                milestoneText = trackInfo.getMilestone();
                // read trackInfo.trackContent
                trackInfoTrackContent = trackInfo.getTrackContent();
                // read trackInfo.updateDate
                trackInfoUpdateDate = trackInfo.getUpdateDate();
            }


            // read ("#") + (projectName)
            stringUtilsIsNotEmptyProjectNameViewAndroidStringBusinessProjectTagTextResourcesGetStringProjectName = ("#") + (projectName);
            // read (("#") + (projectName)) + ("#")
            stringUtilsIsNotEmptyProjectNameViewAndroidStringBusinessProjectTagTextResourcesGetStringProjectName = (stringUtilsIsNotEmptyProjectNameViewAndroidStringBusinessProjectTagTextResourcesGetStringProjectName) + ("#");
            // read (attachmentCountText.Resources.GetString(R.string.yq_attachment_account)) + (trackInfo.attaCounts)
            projectNameViewAndroidStringYqAttachmentAccountProjectNameProjectName = (attachmentCountText.getResources().getString(R.string.yq_attachment_account)) + (trackInfoAttaCounts);
            // read (trackInfo.commentCounts) + (commentCountText.Resources.GetString(R.string.business_comment_account))
            projectNameViewAndroidStringBusinessCommentAccountResourcesGetStringTrackInfoCommentCounts = (trackInfoCommentCounts) + (commentCountText.getResources().getString(R.string.business_comment_account));
            // read (trackInfo.trackMethod) + ("  ")
            androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsTrackInfoTrackMethod = (androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsTrackInfoTrackMethod) + ("  ");
            // read ((trackInfo.trackMethod) + ("  ")) + (trackInfo.updateDate)
            androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsTrackInfoTrackMethod = (androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsTrackInfoTrackMethod) + (trackInfoUpdateDate);
            // getFromList returns null for an out-of-range index. With a one-URL list, ivImg2Url
            // gets entry 0 while ivImgUrl and ivImg1Url stay null.
            if (trackInfoAttaUrlList != null) {
                // read getFromList(trackInfo.attaUrlList, 1)
                ivImgUrl = getFromList(trackInfoAttaUrlList, 1);
                // read getFromList(trackInfo.attaUrlList, 2)
                ivImg1Url = getFromList(trackInfoAttaUrlList, 2);
                // read getFromList(trackInfo.attaUrlList, 0)
                ivImg2Url = getFromList(trackInfoAttaUrlList, 0);
            }
        }

        // Visibility is worked out after the strings, and the tag text is built even when the tag
        // will be hidden: an empty name still yields "##" before the view is set to GONE.
        if ((dirtyFlags & 3) != 0) {


            if ((dirtyFlags & 3) != 0) {

                // read StringUtils.isNotEmpty(projectName)
                stringUtilsIsNotEmptyProjectName = app.util.StringUtils.isNotEmpty(projectName);
                if((dirtyFlags & 3) != 0) {
                    if(stringUtilsIsNotEmptyProjectName) {
                            dirtyFlags |= 8L;
                    }
                    else {
                            dirtyFlags |= 4L;
                    }
                }


                // read StringUtils.isNotEmpty(projectName) ? View.VISIBLE : View.GONE
                projectTagTextAndroidViewVisibleAndroidViewGone = stringUtilsIsNotEmptyProjectName ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 3) != 0) {

            // stepIconOne, stepIconTwo and stepIconThree take list entries 0, 1 and 2 through
            // ivImg2Url, ivImgUrl and ivImg1Url. stepIconFour shows the poster's avatar through
            // loadHeadImage.
            ui.binding.BindingAdapters.loadImage(this.stepIconOne, ivImg2Url);
            ui.binding.BindingAdapters.loadImage(this.stepIconTwo, ivImgUrl);
            ui.binding.BindingAdapters.loadImage(this.stepIconThree, ivImg1Url);
            ui.binding.BindingAdapters.loadHeadImage(this.stepIconFour, trackInfoTrackUserImg);
            // TextViewBindingAdapter.setText leaves a view alone when the new text equals its
            // current text, so an unchanged label is not reset.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, projectNameViewAndroidStringBusinessCommentAccountResourcesGetStringTrackInfoCommentCounts);
            // The text is set before the visibility, so a hidden tag still holds its latest
            // string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.projectTagText, stringUtilsIsNotEmptyProjectNameViewAndroidStringBusinessProjectTagTextResourcesGetStringProjectName);
            this.projectTagText.setVisibility(projectTagTextAndroidViewVisibleAndroidViewGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentCountText, projectNameViewAndroidStringYqAttachmentAccountProjectNameProjectName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.milestoneText, milestoneText);
            // titleText gets the method, two spaces, then the update date: Visit and D give "Visit
            // D".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidDatabindingCollectionsDynamicUtilNullSafeExecutePendingBindingsTrackInfoTrackMethod);
            // statusText receives the track content, and timeText, on the next line, receives the
            // final user.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, trackInfoTrackContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, trackInfoTrackUserFinal);
        }
    }
}

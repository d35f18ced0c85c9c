/*
 * Fills one track row from a BusinessTrackVO. setTrack stores the object and marks it dirty;
 * executeBindings later reads its getters, builds the display strings and pushes them into the
 * text and image views. A long bit mask records why a rebind is pending: 0x1 means a new track was
 * set and 0x2 means a full invalidation. executeBindings takes and clears that mask under the
 * instance lock before doing any work. The constructor ends with invalidateAll, so one binding
 * pass runs even before any track is set.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessTrackVO;

import ui.binding.BindingAdapters;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

import java.util.ArrayList;

public class BusinessTrackBindingImpl extends BusinessTrackBinding {
    // Views included in layout
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    // Views with ids
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two views are found by id rather than by tag: reply_action goes to slot 11 and
        // imgVie_wrap to slot 12 of the array that mapBindings returns.
        sViewsWithIds.put(R.id.reply_action, 11);
        sViewsWithIds.put(R.id.imgVie_wrap, 12);
    }

    // views
    @NonNull
    private final TextView mCommentCountText;
    @NonNull
    private final TextView mMilestoneText;
    @NonNull
    private final TextView mAttachCountText;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and returns a 13-slot array, indexes 0 to 12, which
     * the private constructor casts into fields.
     */
    public BusinessTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BusinessTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order. Slots 8, 9 and 10 go
        // into this class's own private fields instead.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
        );
        // Each view reached through a tag has that tag cleared here; slots 11 and 12 came from
        // sViewsWithIds and are not touched.
        this.rootLayout.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        this.mCommentCountText = (TextView) bindings[10];
        this.mCommentCountText.setTag(null);
        this.mMilestoneText = (TextView) bindings[8];
        this.mMilestoneText.setTag(null);
        this.mAttachCountText = (TextView) bindings[9];
        this.mAttachCountText.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text4.setTag(null);
        // invalidateAll replaces the starting -1 mask with 0x2 and schedules the first
        // executeBindings, so the views are filled once even while track is still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is overwritten, not ORed, so a pending 0x1 bit is dropped; this does no
            // harm because 0x2 alone also passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero mask, set by setTrack or invalidateAll, means executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTrack(@Nullable BusinessTrackVO Track) {
        // The field is written before the bit is set, so the pass this call schedules reads the
        // new track. The bit is ORed so that a pending 0x2 is kept.
        this.track = Track;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a setTrack that arrives during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BusinessTrackVO Track = track;
        String trackAttaCounts = null;
        String trackAttaCountsSt1 = null;
        String trackTrackMethod = null;
        String trackTrackMethodSt = null;
        String trackTrackUserFinal = null;
        ArrayList<String> trackAttaUrlList = null;
        String trackCommentCounts = null;
        String trackCommentCountsSt = null;
        String trackImage1 = null;
        String trackImage2 = null;
        String trackImage3 = null;
        String trackTrackUserImg = null;
        String trackMilestone = null;
        String trackTrackContent = null;
        String trackUpdateDate = null;
        String trackAttaCountsUpdateDate = null;

        // Either cause, 0x1 or 0x2, rebuilds every value; no field is recomputed on its own.
        if ((dirtyFlags & 0x3l) != 0) {


            // With a null track every getter result stays null, yet the concatenations below still
            // produce text, because Java writes a null operand as the word null. Image URLs come
            // from getFromList, which returns null for an index past the list's end, so a two-URL
            // list leaves the third URL null.
            if (Track != null) {
                // read track.attaCounts
                trackAttaCounts = Track.getAttaCounts();
                // read track.trackMethod
                trackTrackMethod = Track.getTrackMethod();
                // read track.trackUserFinal
                trackTrackUserFinal = Track.getTrackUserFinal();
                // read track.attaUrlList
                trackAttaUrlList = Track.getAttaUrlList();
                // read track.commentCounts
                trackCommentCounts = Track.getCommentCounts();
                // read track.trackUserImg
                trackTrackUserImg = Track.getTrackUserImg();
                // read track.milestone
                trackMilestone = Track.getMilestone();
                // read track.trackContent
                trackTrackContent = Track.getTrackContent();
                // read track.updateDate
                trackUpdateDate = Track.getUpdateDate();
            }

            // read (@string/yq_attachment_account) + (track.attaCounts)
            trackAttaCountsSt1 = mAttachCountText.getResources().getString(R.string.yq_attachment_account)
                    + trackAttaCounts;
            // read (track.trackMethod) + ("  ")
            trackTrackMethodSt = trackTrackMethod + "  ";
            // read (track.commentCounts) + (@string/business_comment_account)
            trackCommentCountsSt = trackCommentCounts + mCommentCountText.getResources().getString(R.string.business_comment_account);
            // read (track.attaUrlList) != (null)
            if (trackAttaUrlList != null) {
                // read track.attaUrlList.get(1)
                trackImage2 = ViewDataBinding.getFromList(trackAttaUrlList, 1);
                // read track.attaUrlList.get(2)
                trackImage3 = ViewDataBinding.getFromList(trackAttaUrlList, 2);
                // read track.attaUrlList.get(0)
                trackImage1 = ViewDataBinding.getFromList(trackAttaUrlList, 0);
            }

            // read ((track.trackMethod) + ("  ")) + (track.updateDate)
            trackAttaCountsUpdateDate = trackTrackMethodSt + trackUpdateDate;
        }
        // batch finished
        if ((dirtyFlags & 0x3l) != 0) {
            // image1, image2 and image3 take list entries 0, 1 and 2 in that order. image4 shows
            // the poster's avatar through loadHeadImage instead of loadImage.
            BindingAdapters.loadImage(this.image1, trackImage1);
            BindingAdapters.loadImage(this.image2, trackImage2);
            BindingAdapters.loadImage(this.image3, trackImage3);
            BindingAdapters.loadHeadImage(this.image4, trackTrackUserImg);
            // TextViewBindingAdapter.setText leaves a view alone when the new text equals its
            // current text, so rebinding the same track does not reset unchanged labels.
            TextViewBindingAdapter.setText(this.mCommentCountText, trackCommentCountsSt);
            TextViewBindingAdapter.setText(this.mMilestoneText, trackMilestone);
            TextViewBindingAdapter.setText(this.mAttachCountText, trackAttaCountsSt1);
            // text1 shows the method, two spaces, then the update date: a method Visit and a date
            // D give "Visit  D".
            TextViewBindingAdapter.setText(this.text1, trackAttaCountsUpdateDate);
            TextViewBindingAdapter.setText(this.text2, trackTrackUserFinal);
            TextViewBindingAdapter.setText(this.text4, trackTrackContent);
        }
    }
}

/*
 * Binds one project track entry to a row. setTrack stores the entry and sets a dirty bit;
 * executeBindings reads the user, content, update date and the image and attachment counts, joins
 * the two counts into one summary string and writes four text views. The shared state is a
 * dirty-flag bitmask guarded by a lock on the binding, and invalidateAll and the constructor
 * request a full rebind. A static id table lets mapBindings place two views that are found by id.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessProjectTrackVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ProjectTrackItemBinding extends BusinessProjectTrackBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views found by these ids go to slots 5 and 6 of the seven-slot array that the constructor
    // reads.
    sViewsWithIds.put(R.id.item_time, 5);
    sViewsWithIds.put(R.id.content_wrap, 6);
  }

  @NonNull
  private final TextView trackUserView;
  @NonNull
  private final TextView updateDateView;
  /**
   * Bit 0x1 marks a new entry and 0x2 a full rebind. Starting at -1 leaves all bits set, so the
   * row is bound on the first pass.
   */
  private long mDirtyFlags = -1L;

  public ProjectTrackItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public void setTrack(@Nullable BusinessProjectTrackVO track) {
    this.track = track;
    synchronized (this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
        // Snapshotting and clearing under the lock keeps any change made mid-pass for the next
        // pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    java.lang.String imgSum = null;
    java.lang.String trackContent = null;
    java.lang.String updateDate = null;
    java.lang.String attaCounts = null;
    java.lang.String trackUserName = null;
    cn.renvetia.model.entity.business.BusinessProjectTrackVO track = this.track;

    if ((dirtyFlags & 0x3L) != 0) {

        if (track != null) {
            attaCounts = track.getAttaCounts();
            imgSum = track.getImgCounts();
            trackUserName = track.getTrackUserFinal();
            trackContent = track.getTrackContent();
            updateDate = track.getUpdateDate();
        }

        // summary of image and attachment counts
        imgSum = imgSum + "图片     ";
        imgSum = imgSum + attaCounts;
        imgSum = imgSum + "附件";
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The count summary is written into dateText and the track content into statusText.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, imgSum);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, trackContent);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.trackUserView, trackUserName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.updateDateView, updateDate);
    }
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
  private ProjectTrackItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 6 and 5 are the id-mapped views, slot 0 the root layout, and slots 4 and 3 text views.
    // Slots 1 and 2 stay in this class as the user and update date views.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[6]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // Clearing the tags removes the markers that mapBindings used to find these views.
    this.detailLayout.setTag(null);
    this.dateText.setTag(null);
    this.statusText.setTag(null);
    this.trackUserView = (TextView) bindings[1];
    this.trackUserView.setTag(null);
    this.updateDateView = (TextView) bindings[2];
    this.updateDateView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}

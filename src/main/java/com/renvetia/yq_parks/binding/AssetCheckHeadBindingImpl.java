/*
 * Binds an asset-check header layout to a nullable DetailBean. The constructor maps the view tree
 * into a six-slot array: it passes three id-mapped views to the parent class and keeps the root
 * and two text views here. setDetail sets bit 0x1 of mDirtyFlags and requests a rebind, and
 * invalidateAll sets 0x2. When ViewDataBinding later runs executeBindings, it takes and clears the
 * flags under the lock. If either bit was set, it copies the detail's doneTest and doneRate
 * strings into the two text views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.support.view.CirclePercentView;

import com.renvetia.yq_parks.R;

public class AssetCheckHeadBindingImpl extends AssetCheckHeadBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 3 to 5 go to the parent constructor as the circle view and two tip layouts; slots 0 to
    // 2 are read below as the root and the two text views.
    sViewsWithIds.put(R.id.circleView, 3);
    sViewsWithIds.put(R.id.tip_1, 4);
    sViewsWithIds.put(R.id.tip_2, 5);
  }

  /**
   * Starting at -1 makes every bit dirty, so hasPendingBindings reports true until the first
   * executeBindings clears the flags.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout llContent;
  @NonNull
  private final TextView tvDoneTest;
  @NonNull
  private final TextView tvDoneRate;

  public AssetCheckHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers indexes 0 to 5, one slot for each view cast in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AssetCheckHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CirclePercentView) bindings[3], (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[5]);
    this.llContent = (LinearLayout) bindings[0];
    this.llContent.setTag(null);
    this.tvDoneTest = (TextView) bindings[1];
    this.tvDoneTest.setTag(null);
    this.tvDoneRate = (TextView) bindings[2];
    this.tvDoneRate.setTag(null);
    setRootTag(root);
    // Queues the first bind, so the text views receive the current detail's strings, or null while
    // no detail has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs the value; 0x2 is the invalidate-all bit, and the 0x3 mask in
      // executeBindings treats it the same as a detail change.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed inside the lock, so a setDetail that arrives during the bind
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String detailDoneTest = null;
    // Reading the field once into a local means both getters run on the same object, even if
    // setDetail replaces the field during the bind.
    cn.renvetia.model.protocol.asset.AssetCheckHeadResponse.DetailBean detail = this.detail;
    java.lang.String detailDoneRate = null;

    if ((dirtyFlags & 0x3L) != 0) {

            if (detail != null) {
                // read detail.doneTest
                detailDoneTest = detail.getDoneTest();
                // read detail.doneRate
                detailDoneRate = detail.getDoneRate();
            }
    }
    // The mask 0x3 covers both bits. For example, after only setDetail the flags are 0x1, and 0x1
    // & 0x3 = 1, so both views are set, with null strings if the detail was null.
    if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvDoneTest, detailDoneTest);
            TextViewBindingAdapter.setText(this.tvDoneRate, detailDoneRate);
    }
  }

  @Override
  public void setDetail(@Nullable cn.renvetia.model.protocol.asset.AssetCheckHeadResponse.DetailBean Detail) {
    // The field is stored before the flag is raised, so the rebind that follows reads the new
    // value.
    this.detail = Detail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // This notifies property observers under BR.detail, then requestRebind schedules
    // executeBindings.
    notifyPropertyChanged(com.renvetia.yq_parks.BR.detail);
    super.requestRebind();
  }

}

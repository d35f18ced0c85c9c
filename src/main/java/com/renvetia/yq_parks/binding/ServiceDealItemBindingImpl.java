/*
 * Fills one service-deal list row with the title, enterprise name, creation time, comment status,
 * and a status shown both as coloured text and as an icon. The icon and the colour are both
 * derived from the same stauts value, through the static getStatusDrawable and getStatusColor
 * methods of ServiceDealListAdapter, so a row's icon and text colour always come from one status.
 * setItem sets bit 1 of dirtyFlags and invalidateAll sets it to 2. executeBindings copies and
 * clears the flags under the lock, then redraws every view when either bit is set.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.function.servicecenter.adapter.ServiceDealListAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceDealListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ServiceDealItemBindingImpl extends ServiceDealItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  @NonNull
  private final TextView commentStatusText;
  @NonNull
  private final TextView createTimeText;
  @NonNull
  private final ImageView iconView;
  @NonNull
  private final TextView titleText;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView statusText;
  @NonNull
  private final TextView enterpriseNameText;
  private long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    // The container has no binding expression. Mapping its id to slot 7 lets the constructor hand
    // it to the superclass.
    viewsWithIds.put(R.id.container, 7);
  }

  public ServiceDealItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    // The array has eight slots: the root at 0, the six bound views at 1 to 6, and the container
    // at 7.
    this(component, view, ViewDataBinding.mapBindings(component, view, 8, includes, viewsWithIds));
  }

  @Override
  public void setItem(@Nullable ServiceDealListResponse.ListBean item) {
    this.item = item;
    synchronized (this) {
      // The OR keeps a pending invalidate bit (2), so both reasons to rebind survive until
      // executeBindings runs.
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A plain assignment suffices because bit 2 alone satisfies the mask of 3 that
      // executeBindings tests.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  private ServiceDealItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // Only the container is passed to the superclass; the root LinearLayout at slot 0 is kept here
    // as rootLayout.
    super(component, view, 0, (LinearLayout) bindings[7]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.statusText = (TextView) bindings[2];
    this.statusText.setTag(null);
    this.createTimeText = (TextView) bindings[3];
    this.createTimeText.setTag(null);
    this.enterpriseNameText = (TextView) bindings[4];
    this.enterpriseNameText.setTag(null);
    this.titleText = (TextView) bindings[5];
    this.titleText.setTag(null);
    this.commentStatusText = (TextView) bindings[6];
    this.commentStatusText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // This local variable has the same name as the field, so the field is reached as
    // this.dirtyFlags inside the lock.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String itemStauts = null;
    int statusTextAndroidColorServiceDealListAdapterGetStatusColorItemStauts = 0;
    java.lang.String itemCommentStatus = null;
    java.lang.String itemCreatTime = null;
    java.lang.String itemEnterpriseName = null;
    java.lang.String itemTitle = null;
    Drawable iconViewAndroidDrawableServiceDealListAdapterGetStatusDrawableItemStauts = null;
    ServiceDealListResponse.ListBean item = this.item;

    if ((dirtyFlags & 3) != 0) {

      // With a null item every string stays null, including itemStauts.
      if (item != null) {
        // read item.stauts
        itemStauts = item.getStauts();
        // read item.commentStatus
        itemCommentStatus = item.getCommentStatus();
        // read item.enterpriseName
        itemEnterpriseName = item.getEnterpriseName();
        // read item.title
        itemTitle = item.getTitle();
        // read item.creatTime
        itemCreatTime = item.getCreatTime();
      }

      // read ServiceDealListAdapter.getStatusDrawable(item.stauts)
      iconViewAndroidDrawableServiceDealListAdapterGetStatusDrawableItemStauts = ServiceDealListAdapter.getStatusDrawable(itemStauts);
      // read ServiceDealListAdapter.getStatusColor(item.stauts)
      statusTextAndroidColorServiceDealListAdapterGetStatusColorItemStauts = ServiceDealListAdapter.getStatusColor(itemStauts);
    }
    // batch finished
    if ((dirtyFlags & 3) != 0) {

      // The drawable returned from the status is set as the icon's image content.
      android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewAndroidDrawableServiceDealListAdapterGetStatusDrawableItemStauts);
      // The status text shows the raw stauts string, while the icon and the colour use values
      // derived from it.
      TextViewBindingAdapter.setText(this.statusText, itemStauts);
      // The colour is the int that getStatusColor returns, applied directly and not through a
      // binding adapter.
      this.statusText.setTextColor(statusTextAndroidColorServiceDealListAdapterGetStatusColorItemStauts);
      TextViewBindingAdapter.setText(this.createTimeText, itemCreatTime);
      TextViewBindingAdapter.setText(this.enterpriseNameText, itemEnterpriseName);
      TextViewBindingAdapter.setText(this.titleText, itemTitle);
      TextViewBindingAdapter.setText(this.commentStatusText, itemCommentStatus);
    }
  }
}

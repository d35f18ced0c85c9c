/*
 * Binds one service-news entry to a card showing its type, remind flag, publish time, bracketed
 * publish type, title, read counts and two status images. executeBindings first reads the entry
 * and runs two string checks: whether publishType matches "个人" and whether status matches "0".
 * Those checks decide the visibility of image and readNoText and which drawables the two images
 * get. It then adds bit 64 or 128 to its local copy of the flags to choose which read-tip string
 * to build from hasRead. Finally it writes every view in one batch. setItem (bit 1) and
 * invalidateAll (bit 2) trigger this pass.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renvetia.model.protocol.servicecenter.ServiceNewsListResponse;

import app.util.StringUtils;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ServiceNewsItemBindingImpl extends ServiceNewsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds = null;
  @NonNull
  private final TextView hasReadText;
  @NonNull
  private final TextView publishTypeText;
  @NonNull
  private final TextView readNoText;
  @NonNull
  private final ImageView statusIcon;
  @NonNull
  private final TextView timeText;
  @NonNull
  private final TextView titleText;
  @NonNull
  private final TextView typeText;
  @NonNull
  private final TextView remindText;
  private long dirtyFlags = -1L;

  public ServiceNewsItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    // The array has ten slots: the card at 0, the eight views this class keeps at 1 to 8, and
    // image at 9.
    this(component, view, ViewDataBinding.mapBindings(component, view, 10, includes, viewsWithIds));
  }

  @Override
  public void setItem(@Nullable ServiceNewsListResponse.ListBean item) {
    this.item = item;
    synchronized (this) {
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
      dirtyFlags = 2;
    }
    requestRebind();
  }

  private ServiceNewsItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // The card and image are held by the superclass and reached here as this.card and this.image.
    super(component, view, 0, (CardView) bindings[0]
        , (ImageView) bindings[9]
        );
    this.card.setTag(null);
    this.image.setTag(null);
    this.statusIcon = (ImageView) bindings[1];
    this.statusIcon.setTag(null);
    this.typeText = (TextView) bindings[2];
    this.typeText.setTag(null);
    this.remindText = (TextView) bindings[3];
    this.remindText.setTag(null);
    this.timeText = (TextView) bindings[4];
    this.timeText.setTag(null);
    this.publishTypeText = (TextView) bindings[5];
    this.publishTypeText.setTag(null);
    this.titleText = (TextView) bindings[6];
    this.titleText.setTag(null);
    this.hasReadText = (TextView) bindings[7];
    this.hasReadText.setTag(null);
    this.readNoText = (TextView) bindings[8];
    this.readNoText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ServiceNewsListResponse.ListBean item = this.item;
    java.lang.String itemTitle = null;
    java.lang.String itemPublishTime = null;
    java.lang.String itemType = null;
    java.lang.String itemHaveRemind = null;
    java.lang.String readNoTipText = null;
    java.lang.String publishTypeLabel = null;
    boolean isPersonal = false;
    int personalVisibility = 0;
    Drawable statusIconDrawable = null;
    Drawable imageDrawable = null;

    if ((dirtyFlags & 3) != 0) {
      java.lang.String itemPublishType = null;
      java.lang.String itemNoRead = null;
      java.lang.String itemStatus = null;

      if (item != null) {
        // read item.title
        itemTitle = item.getTitle();
        // read item.publishTime
        itemPublishTime = item.getPublishTime();
        // read item.publishType
        itemPublishType = item.getPublishType();
        // read item.noRead
        itemNoRead = item.getNoRead();
        // read item.type
        itemType = item.getType();
        // read item.haveRemind
        itemHaveRemind = item.getHaveRemind();
        // read item.status
        itemStatus = item.getStatus();
      }

      // isPersonal hides image and readNoText, and it selects the tip3 read text at the end of the
      // method.
      isPersonal = StringUtils.isSameNonEmpty("个人", itemPublishType);
      // The bracket label is built in two steps, with "[" added here and "]" at the later step. A
      // publishType of "X" gives "[X]", and a null one gives "[null]".
      publishTypeLabel = "[" + itemPublishType;
      // The resource tip string is followed directly by noRead; a null count is added as "null".
      readNoTipText = readNoText.getResources().getString(R.string.service_readno_tip2) + itemNoRead;
      boolean anyDealZero = StringUtils.isSameNonEmpty("0", itemStatus);

      // mark which read-tip variant has to be built below
      if ((dirtyFlags & 3) != 0) {
        // Bit 128 (build tip3) or bit 64 (build the plain tip) goes only into the local copy of
        // the flags, so it lasts for this pass alone.
        if (isPersonal) {
          dirtyFlags |= 128;
          dirtyFlags |= 512;
        }
        else {
          dirtyFlags |= 64;
          dirtyFlags |= 256;
        }
      }
      if ((dirtyFlags & 3) != 0) {
        if (anyDealZero) {
          dirtyFlags |= 8;
          dirtyFlags |= 32;
        }
        else {
          dirtyFlags |= 4;
          dirtyFlags |= 16;
        }
      }

      // 8 is View.GONE and 0 is View.VISIBLE, so personal entries hide image and readNoText.
      personalVisibility = isPersonal ? 8 : 0;
      publishTypeLabel = publishTypeLabel + "]";
      // A status of "0" selects askread for statusIcon and read2 for image; any other result
      // selects read and read1.
      statusIconDrawable = getDrawableFromResource(statusIcon, anyDealZero ? R.drawable.yq_service_askread : R.drawable.yq_service_read);
      imageDrawable = getDrawableFromResource(image, anyDealZero ? R.drawable.yq_service_read2 : R.drawable.yq_service_read1);
    }

    java.lang.String readTip3Text = null;
    java.lang.String readTipText = null;

    // 192 is 64 | 128. When the mask of 3 matched, exactly one of those bits was added above, so
    // hasRead is read once and only the matching tip is built. Otherwise both tips stay null.
    if ((dirtyFlags & 192) != 0) {
      java.lang.String itemHasRead = null;
      if (item != null) {
        // read item.hasRead
        itemHasRead = item.getHasRead();
      }
      if ((dirtyFlags & 128) != 0) {
        readTip3Text = hasReadText.getResources().getString(R.string.service_readno_tip3) + itemHasRead;
      }
      if ((dirtyFlags & 64) != 0) {
        readTipText = hasReadText.getResources().getString(R.string.service_readno_tip) + itemHasRead;
      }
    }

    java.lang.String hasReadTipText = null;
    if ((dirtyFlags & 3) != 0) {
      // Selects the tip that was built; the other one is null on this path.
      hasReadTipText = isPersonal ? readTip3Text : readTipText;
    }
    // batch finished
    if ((dirtyFlags & 3) != 0) {

      this.image.setVisibility(personalVisibility);
      // Both drawables are applied as view backgrounds, not as image content.
      android.databinding.adapters.ViewBindingAdapter.setBackground(this.image, imageDrawable);
      android.databinding.adapters.ViewBindingAdapter.setBackground(this.statusIcon, statusIconDrawable);
      TextViewBindingAdapter.setText(this.typeText, itemType);
      TextViewBindingAdapter.setText(this.remindText, itemHaveRemind);
      TextViewBindingAdapter.setText(this.timeText, itemPublishTime);
      TextViewBindingAdapter.setText(this.publishTypeText, publishTypeLabel);
      TextViewBindingAdapter.setText(this.titleText, itemTitle);
      TextViewBindingAdapter.setText(this.hasReadText, hasReadTipText);
      TextViewBindingAdapter.setText(this.readNoText, readNoTipText);
      // readNoText uses the same visibility as image, so for personal entries the two are hidden
      // together.
      this.readNoText.setVisibility(personalVisibility);
    }
  }
}

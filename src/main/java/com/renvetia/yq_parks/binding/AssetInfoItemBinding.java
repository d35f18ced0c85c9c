/*
 * Binds one asset record to a list row. A setter stores the record and marks it dirty;
 * executeBindings later reads its fields, builds labelled strings from string resources, picks a
 * status background color and shows or hides the warning image. A long bitmask of dirty flags,
 * guarded by synchronizing on the binding, is the state that the setter, invalidateAll,
 * hasPendingBindings and executeBindings share. The private constructor runs after mapBindings has
 * found the seven views, then schedules the first bind.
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

import cn.renvetia.function.asset.adapter.InfoListAdapter;
import cn.renvetia.model.entity.asset.AssetInfoVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetInfoItemBinding extends AssetInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final TextView assetNoView;
  @NonNull
  private final TextView buyDateView;
  @NonNull
  private final TextView assetNameView;
  @NonNull
  private final TextView assetValueView;
  @NonNull
  private final TextView assetStatusView;
  /**
   * Bit 0x1 means a new record and bit 0x2 a full rebind. Starting at -1 sets every bit, so the
   * binding reports pending work before any setter runs.
   */
  private long mDirtyFlags = -1L;

  public AssetInfoItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills a seven-slot array. The private constructor casts
    // each slot to a fixed view type, so the slot indexes must match the layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public void setAssetInfo(@Nullable AssetInfoVO assetInfo) {
    this.assetInfo = assetInfo;
    // The bit is set under the same lock that executeBindings uses to take and clear the flags, so
    // a change made during a bind is kept for the next pass.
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
        // Copying and then zeroing in one block means any flag set after this point starts a new
        // pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    int assetImageVisbility = 0;
    java.lang.String assetValueWithTag = null;
    java.lang.String buyDateWithTag = null;
    cn.renvetia.model.entity.asset.AssetInfoVO assetInfo = this.assetInfo;
    int assetStatusTextColor = 0;
    int warningFlag = 0;
    boolean isWarning2 = false;
    java.lang.String assetNoWithTag = null;
    java.lang.String assetStatus = null;
    java.lang.String assetName = null;
    java.lang.String isWarning = null;
    java.lang.String buyDate = null;
    java.lang.String assetValue = null;
    java.lang.String assetNo = null;

    // Either bit causes every value to be rebuilt. With a null record the getters are skipped and
    // all fields stay null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (assetInfo != null) {
            assetName = assetInfo.getAssetName();
            buyDate = assetInfo.getBuyDate();
            assetStatus = assetInfo.getAssetStatus();
            isWarning = assetInfo.getIsWarning();
            assetValue = assetInfo.getAssetValue();
            assetNo = assetInfo.getAssetNo();
        }

        buyDateWithTag = buyDateView.getResources().getString(R.string.asset_buy_date);
        // Each labelled text is the resource label, a space-colon-space separator, then the value;
        // for example, an asset value of "1500" becomes the value label followed by " : 1500".
        buyDateWithTag = buyDateWithTag + " : " + buyDate;
        assetStatusTextColor = InfoListAdapter.getStatusColor(assetStatus);
        warningFlag = InfoListAdapter.toYesFlag(isWarning);
        // Only a flag value of exactly 1 counts as a warning, so any other value, including 0,
        // hides the image.
        isWarning2 = (warningFlag)==(1);
        assetValueWithTag = assetValueView.getResources().getString(R.string.asset_value);
        assetValueWithTag = assetValueWithTag + " : " + assetValue;
        assetNoWithTag = assetNoView.getResources().getString(R.string.asset_NO);
        assetNoWithTag = assetNoWithTag + " : " + assetNo;
        if((dirtyFlags & 0x3L) != 0) {
            if(isWarning2) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // the warning image is only shown for assets flagged as warning
        assetImageVisbility = isWarning2 ? View.VISIBLE : View.GONE;
    }
    // View updates happen only when a dirty bit was set, so a pass with no changes leaves the
    // views untouched.
    if ((dirtyFlags & 0x3L) != 0) {

        this.assetImage.setVisibility(assetImageVisbility);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.assetNoView, assetNoWithTag);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.buyDateView, buyDateWithTag);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.assetNameView, assetName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.assetValueView, assetValueWithTag);
        // convertColorToDrawable wraps the int color in a ColorDrawable, giving the status text a
        // solid background in the color chosen above.
        android.databinding.adapters.ViewBindingAdapter.setBackground(this.assetStatusView, android.databinding.adapters.Converters.convertColorToDrawable(assetStatusTextColor));
        android.databinding.adapters.TextViewBindingAdapter.setText(this.assetStatusView, assetStatus);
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
        // Assigning 0x2 replaces any other bits. That is enough, because executeBindings treats
        // 0x2 like 0x1 and rebuilds every value.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  private AssetInfoItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives the root LinearLayout from slot 0 and the warning ImageView from
    // slot 3, and exposes them as rootLayout and assetImage.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[3]
        );
    // Clearing each view's tag removes the marker that mapBindings used to locate it.
    this.rootLayout.setTag(null);
    this.assetImage.setTag(null);
    this.assetNoView = (TextView) bindings[1];
    this.assetNoView.setTag(null);
    this.buyDateView = (TextView) bindings[2];
    this.buyDateView.setTag(null);
    this.assetNameView = (TextView) bindings[4];
    this.assetNameView.setTag(null);
    this.assetValueView = (TextView) bindings[5];
    this.assetValueView.setTag(null);
    this.assetStatusView = (TextView) bindings[6];
    this.assetStatusView.setTag(null);
    // Attaching the binding to the root lets it be looked up from the view later; invalidateAll
    // then schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

}

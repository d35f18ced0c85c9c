/*
 * Renders one entry of an asset's history: a label from the entry's dynamic type and a date line
 * from its creation time, beside an image found by id. setItem stores the entry and raises bit 1,
 * and invalidateAll sets bit 2. executeBindings takes and clears the bits under the object lock
 * and rebuilds both labels when either bit is set.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.asset.AssetDetailCycleResponse;

import com.renvetia.yq_parks.R;

public class AssetDetailCycleItemBindingImpl extends AssetDetailCycleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  /**
   * Starts as all ones, so bindings read as pending until the constructor's invalidateAll sets it
   * to 2.
   */
  private long dirtyFlags = -1;
  @NonNull
  private final RelativeLayout root;
  @NonNull
  private final TextView tipText;
  @NonNull
  private final TextView dataText;

  public AssetDetailCycleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Four slots: 0 is the root layout, 1 and 2 are the text views, and 3 is the image mapped by
    // id.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
  }

    @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    cn.renvetia.model.protocol.asset.AssetDetailCycleResponse.ListBean itemModel = item;
    java.lang.String itemCreateTime = null;
    java.lang.String itemDynamicType = null;
    java.lang.String dataLabel = null;
    java.lang.String tipLabel = null;
    // Mask 3 matches either bit. Creation time T gives the asset_data text, ' : ' and T; type X
    // gives the asset_tip text directly followed by X; a null entry puts 'null' in both.
    if ((dirtyFlags & 3) != 0) {
      if (itemModel != null) {
        // read item.createTime
        itemCreateTime = itemModel.getCreateTime();
        // read item.dynamicType
        itemDynamicType = itemModel.getDynamicType();
      }
      dataLabel = dataText.getResources().getString(R.string.asset_data) + " : " + itemCreateTime;
      tipLabel = tipText.getResources().getString(R.string.asset_tip) + itemDynamicType;
    }
    if ((dirtyFlags & 3) != 0) {
      TextViewBindingAdapter.setText(this.tipText, tipLabel);
      TextViewBindingAdapter.setText(this.dataText, dataLabel);
    }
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

  private AssetDetailCycleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the image from slot 3 goes to the base class; the root and both labels stay private
    // here.
    super(bindingComponent, root, 0
            ,(ImageView) bindings[3]
    );
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.tipText = (TextView) bindings[1];
    this.tipText.setTag(null);
    this.dataText = (TextView) bindings[2];
    this.dataText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public void setItem(@Nullable AssetDetailCycleResponse.ListBean item) {
        this.item = item;
        synchronized(this) {
            // The bit is raised after the entry is stored, so the pass this schedules sees the new
            // entry.
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(com.renvetia.yq_parks.BR.b);
        super.requestRebind();
    }

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.yq_tree_img, 3);
  }

}

/*
 * Binds one distribution row to a nullable DatasListBean held in the datasItem field. A five-slot
 * array maps the views: a color tip view goes to the parent class, and the root LinearLayout and
 * three text views are kept here. setDatasItem raises bit 0x1 of mDirtyFlags and invalidateAll
 * sets 0x2, and both request a rebind. executeBindings snapshots and clears the flags under the
 * lock. When the 0x3 mask matches, it writes the item's useDept, proportion and totals strings
 * into the matching text views.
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
import android.widget.TextView;

import com.renvetia.yq_parks.R;

public class AssetDistributeBindingImpl extends AssetDistributeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // color_tip is the only id-mapped view; it fills slot 4 and reaches the parent constructor as
    // a plain View.
    sViewsWithIds.put(R.id.color_tip, 4);
  }

  /**
   * The initial -1 marks every bit dirty, so the row reports pending bindings until its first
   * bind.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout llContent;
  @NonNull
  private final TextView tvUseDept;
  @NonNull
  private final TextView tvProportion;
  @NonNull
  private final TextView tvTotals;

  public AssetDistributeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are: 0 for the root LinearLayout, 1 to 3 for the use-dept, proportion and
        // totals text views, and 4 for the color tip.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AssetDistributeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[4]
        );
    this.llContent = (LinearLayout) bindings[0];
    this.llContent.setTag(null);
    this.tvUseDept = (TextView) bindings[1];
    this.tvUseDept.setTag(null);
    this.tvProportion = (TextView) bindings[2];
    this.tvProportion.setTag(null);
    this.tvTotals = (TextView) bindings[3];
    this.tvTotals.setTag(null);
    setRootTag(root);
    // Schedules the first bind; with no item set yet, all three text views are given null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces any pending bits with the invalidate-all bit 0x2 instead of combining them.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and zeroing in one locked block lets a concurrent setDatasItem raise new bits
      // for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String detailTotals = null;
    java.lang.String detailUseDept = null;
    java.lang.String detailProportion = null;
    // The local is named detail, but it holds the datasItem field, read once so all three getters
    // see the same object.
    cn.renvetia.model.protocol.asset.AssetDistributeResponse.DetailBean.DatasListBean detail = this.datasItem;

    if ((dirtyFlags & 0x3L) != 0) {

            // If no item is set, all three strings stay null and are still pushed to the views
            // below.
            if (detail != null) {
                // read detail.totals
                detailTotals = detail.getTotals();
                // read detail.useDept
                detailUseDept = detail.getUseDept();
                // read detail.proportion
                detailProportion = detail.getProportion();
            }
    }
    // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, which is nonzero, so
    // all three views are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvUseDept, detailUseDept);
            TextViewBindingAdapter.setText(this.tvProportion, detailProportion);
            TextViewBindingAdapter.setText(this.tvTotals, detailTotals);
    }
  }

  @Override
  public void setDatasItem(@Nullable cn.renvetia.model.protocol.asset.AssetDistributeResponse.DetailBean.DatasListBean datasItem) {
    // The field is assigned before the flag is set, so the rebind reads the new item.
    this.datasItem = datasItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // BR.datasItem is the property id reported to observers, and requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(com.renvetia.yq_parks.BR.datasItem);
    super.requestRebind();
  }

}

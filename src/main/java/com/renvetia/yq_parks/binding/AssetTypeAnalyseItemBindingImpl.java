/*
 * Binds one type-analysis list entry to three labels in a LinearLayout row: type name, proportion
 * and totals. A color_tip view found by id is passed to the superclass and not written here.
 * setItem and invalidateAll raise dirty bits under the lock and request a rebind. executeBindings
 * takes the bits and, if bit 1 or bit 2 is set, reads three getters and writes their values, all
 * of them null when the entry is null.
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

import cn.renvetia.model.protocol.asset.AssetTypeAnalysetResponse;

import com.renvetia.yq_parks.R;

public class AssetTypeAnalyseItemBindingImpl extends AssetTypeAnalyseItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  /**
   * -1 sets every bit, so hasPendingBindings reports true until the first pass runs.
   */
  private long dirtyFlags = -1;
  @NonNull
  private final LinearLayout root;
  @NonNull
  private final TextView typeNameText;
  @NonNull
  private final TextView proportionText;
  @NonNull
  private final TextView totalsText;

  public AssetTypeAnalyseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
  }

    @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    cn.renvetia.model.protocol.asset.AssetTypeAnalysetResponse.ListBean itemModel = item;
    java.lang.String itemProportion = null;
    java.lang.String itemTotals = null;
    java.lang.String itemTypeName = null;

    // Mask 3 is bit 1 from setItem together with bit 2 from invalidateAll; the same test gates the
    // writes below.
    if ((dirtyFlags & 3) != 0) {
      if (itemModel != null) {
        // read item.totals
        itemTotals = itemModel.getTotals();
        // read item.typeName
        itemTypeName = itemModel.getTypeName();
        // read item.proportion
        itemProportion = itemModel.getProportion();
      }
    }
    if ((dirtyFlags & 3) != 0) {
      TextViewBindingAdapter.setText(this.proportionText, itemProportion);
      TextViewBindingAdapter.setText(this.totalsText, itemTotals);
      TextViewBindingAdapter.setText(this.typeNameText, itemTypeName);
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

  private AssetTypeAnalyseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            ,(View) bindings[4]
    );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.typeNameText = (TextView) bindings[1];
    this.typeNameText.setTag(null);
    this.proportionText = (TextView) bindings[2];
    this.proportionText.setTag(null);
    this.totalsText = (TextView) bindings[3];
    this.totalsText.setTag(null);
    // Here root is the constructor parameter, which shadows the LinearLayout field of the same
    // name, so the tag is set on the View that was passed in.
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public void setItem(@Nullable AssetTypeAnalysetResponse.ListBean item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        // Observers of property id BR.b are notified before the rebind request; the visible texts
        // change only when executeBindings runs.
        notifyPropertyChanged(com.renvetia.yq_parks.BR.b);
        super.requestRebind();
    }

  static {
    viewsWithIds = new SparseIntArray();
    // This is slot 4 of the five-slot mapBindings array; slots 0 to 3 are the tagged row and the
    // three labels.
    viewsWithIds.put(R.id.color_tip, 4);
  }

}

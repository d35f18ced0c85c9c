/*
 * Binds one growth-list row. setGrowthItem stores the bean, sets dirty bit 0x1 and requests a
 * rebind; executeBindings then copies five string fields of the bean into five text views. Bit 0x2
 * is the full-invalidation bit, which the constructor sets through invalidateAll so the first pass
 * fills every view. Every view is reached by its binding tag, so the id map stays null.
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

import cn.renvetia.model.protocol.hatch.HatchGrowthResponse;

import com.renvetia.yq_parks.BR;

public class HatchGrowthListItemBindingImpl extends HatchGrowthListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final LinearLayout root;

  @NonNull
  private final TextView nameText;

  @NonNull
  private final TextView totalText;

  @NonNull
  private final TextView graduateText;

  @NonNull
  private final TextView speedupText;

  @NonNull
  private final TextView outText;

  /**
   * All bits are set at first, so hasPendingBindings is true until the first pass clears them.
   */
  private long dirtyFlags = -1L;
  static {
    includes = null;
    viewsWithIds = null;
  }

  public HatchGrowthListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root layout at 0 and the five text views at 1 to 5, in the order the private
    // constructor casts them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  private HatchGrowthListItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.root = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the view once the view is held in a field; each
    // view below does the same.
    this.root.setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    this.totalText = (TextView) bindings[2];
    this.totalText.setTag(null);
    this.graduateText = (TextView) bindings[3];
    this.graduateText.setTag(null);
    this.speedupText = (TextView) bindings[4];
    this.speedupText.setTag(null);
    this.outText = (TextView) bindings[5];
    this.outText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2, which matches the 0x3 mask, so the next pass rewrites all five views.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setGrowthItem(@Nullable HatchGrowthResponse.ListBean GrowthItem) {
    // The bean is stored before bit 0x1 is set, so the rebind reads the new value.
    this.growthItem = GrowthItem;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a setter that runs during the pass sets its
        // bit again and schedules another pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String growthItemName = null;
    java.lang.String growthItemTotals = null;
    java.lang.String growthItemGraduate = null;
    cn.renvetia.model.protocol.hatch.HatchGrowthResponse.ListBean growthItem = this.growthItem;
    java.lang.String growthItemOut = null;
    java.lang.String growthItemSpeedup = null;

    // 0x3 covers both the item bit and the invalidation bit, so either one refreshes all five
    // views together.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves every field null and clears those views, but the name view shows
        // "null : " because of the concatenation below; a name such as "Alpha" becomes "Alpha : ".
        if (growthItem != null) {
            // read growthItem.out
            growthItemOut = growthItem.getOut();
            // read growthItem.name
            growthItemName = growthItem.getName();
            // read growthItem.graduate
            growthItemGraduate = growthItem.getGraduate();
            // read growthItem.totals
            growthItemTotals = growthItem.getTotals();
            // read growthItem.speedup
            growthItemSpeedup = growthItem.getSpeedup();
        }


            // read growthItem.name + " : "
            growthItemName = growthItemName + " : ";
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Target views: the name label, then totals, graduate, speedup and out.
        TextViewBindingAdapter.setText(this.nameText, growthItemName);
        TextViewBindingAdapter.setText(this.totalText, growthItemTotals);
        TextViewBindingAdapter.setText(this.graduateText, growthItemGraduate);
        TextViewBindingAdapter.setText(this.speedupText, growthItemSpeedup);
        TextViewBindingAdapter.setText(this.outText, growthItemOut);
    }
  }
}

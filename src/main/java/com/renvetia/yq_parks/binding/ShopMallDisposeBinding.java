/*
 * Concrete binding for a shop-mall dispose layout with no bindable variables. The public
 * constructor asks mapBindings to collect eight views into an array using the static id table. The
 * private constructor casts those slots into the base class's view fields, clears the root's tag
 * and schedules a first binding pass. dirtyFlags records whether a pass is pending: invalidateAll
 * sets it and requests a rebind, and executeBindings only clears it because there is nothing to
 * bind.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.FEToolbar;

import com.renvetia.yq_parks.R;

public class ShopMallDisposeBinding extends BaseShopMallDisposeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  @NonNull
  private final RelativeLayout root;
  /**
   * Starts at -1, which is non-zero, so a new instance reports pending bindings until the first
   * executeBindings.
   */
  private long dirtyFlags = -1;


  public ShopMallDisposeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // The count 8 covers the root at slot 0 plus the seven ids mapped in the static block to slots
    // 1 through 7.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  private ShopMallDisposeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            ,(LinearLayout) bindings[2]
            ,(RadioGroup) bindings[3]
            ,(RadioButton) bindings[4]
            ,(RadioButton) bindings[5]
            ,(RecyclerView) bindings[6]
            ,(FEToolbar) bindings[1]
            ,(TextView) bindings[7]
    );
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.toolBar, 1);
    viewsWithIds.put(R.id.content_container, 2);
    viewsWithIds.put(R.id.form_dispose_radio_layout, 3);
    viewsWithIds.put(R.id.form_dispose_radio_persion, 4);
    viewsWithIds.put(R.id.form_dispose_radio_position, 5);
    viewsWithIds.put(R.id.rv_shop_mall_list, 6);
    viewsWithIds.put(R.id.tv_no_data, 7);
  }
}

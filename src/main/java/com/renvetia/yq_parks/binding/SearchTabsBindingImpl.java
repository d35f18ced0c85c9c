/*
 * Concrete binding for the search tabs layout, which has no bound variables. Its seven-slot
 * bindings array supplies six id-mapped views to SearchTabsBinding, and the root LinearLayout in
 * slot 0 is kept here. Only dirty-flag bookkeeping runs: invalidateAll sets the single bit and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.renvetia.support.view.LoadingMaskView;

import com.renvetia.yq_parks.R;

public class SearchTabsBindingImpl extends SearchTabsBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to a bindings slot; the private constructor must cast each slot to the matching
    // view type.
    sViewsWithIds.put(R.id.tab_search, 1);
    sViewsWithIds.put(R.id.drEtSearch, 2);
    sViewsWithIds.put(R.id.drIvDeleteIcon, 3);
    sViewsWithIds.put(R.id.tabs, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
    sViewsWithIds.put(R.id.loading_mask_view, 6);
  }

  /**
   * Starting at -1 keeps hasPendingBindings true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout llRoot;

  public SearchTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slots 0 to 6: the root plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SearchTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order. For example, the EditText
    // comes from slot 2 and the RelativeLayout from slot 1.
    super(bindingComponent, root, 0, (EditText) bindings[2], (ImageView) bindings[3]
        , (LoadingMaskView) bindings[6], (RelativeLayout) bindings[1], (TabLayout) bindings[4]
        , (ViewPager) bindings[5]);
    this.llRoot = (LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so this only clears the flags, and hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag bit; invalidating sets it and schedules one pass of executeBindings.
      mDirtyFlags = 0x1L;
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
}

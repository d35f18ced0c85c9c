/*
 * Binds a layout made of a loading mask, a tab strip and a view pager that carry no bound data, so
 * executeBindings only clears the dirty flag. A static table tells mapBindings which of four slots
 * each view with an id goes to. The constructor hands the three views to the superclass and keeps
 * the root layout itself.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.support.view.LoadingMaskView;

import com.renvetia.yq_parks.R;

public class TabbedPagerBinding extends LoadingTabPagerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_mask_view, 1);
    sViewsWithIds.put(R.id.tabs, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Only bit 0x1 is used, set by invalidateAll. Starting at -1 makes hasPendingBindings report
   * work until the first pass.
   */
  private long mDirtyFlags = -1L;

  public TabbedPagerBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
        // Clearing the flag is all a pass needs to do, so hasPendingBindings returns false after
        // the first bind.
        mDirtyFlags = 0;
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private TabbedPagerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LoadingMaskView) bindings[1]
        , (TabLayout) bindings[2]
        , (ViewPager) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Setting the flag here schedules one pass right after the views are mapped.
    invalidateAll();
  }
}

/*
 * Holds references for a screen with a toolbar, a swipe-refresh layout, a load-more list, a
 * no-data text view and two containers under a RelativeLayout root, and binds no data to them. The
 * six ids map to slots 1 to 6 and slot 0 is the root. The private constructor casts each slot to
 * its view type before passing it to the base class. The dirty flag only records whether
 * invalidateAll has run since the last executeBindings.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;

import com.renvetia.yq_parks.R;

public class ToolbarRefreshBindingImpl extends ToolbarRefreshBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must agree with the bindings indices cast in the private constructor.
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.content_container, 2);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
    sViewsWithIds.put(R.id.layoutCollaboration, 4);
    sViewsWithIds.put(R.id.rv_shop_mall_list, 5);
    sViewsWithIds.put(R.id.tv_no_data, 6);
  }

  @NonNull
  private final RelativeLayout rootLayout;
  private long mDirtyFlags = -1L;

  public ToolbarRefreshBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
        // No values to evaluate; clearing the flag ends the pending state.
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

  private ToolbarRefreshBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order by slot: 2 content container, 4 collaboration layout, 5 list, 3 refresh
    // layout, 1 toolbar, 6 no-data text.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (FrameLayout) bindings[4]
        , (LoadMoreRecyclerView) bindings[5]
        , (SwipeRefreshLayout) bindings[3]
        , (FEToolbar) bindings[1]
        , (TextView) bindings[6]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

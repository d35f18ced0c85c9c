/*
 * Holds a horizontal histogram view as the entire layout and binds no data to it. The rebind cycle
 * only clears its pending flag, so nothing here feeds the chart; callers reach it through the
 * parent's chartView field.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.support.view.HistogramHorizontalView;

public class HistogramBinding extends HistogramHorizontalBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  private long dirtyFlags = -1;
  public HistogramBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the chart view is itself the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, sViewsWithIds));
  }
  private HistogramBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (HistogramHorizontalView) bindings[0]
        );
    this.chartView.setTag(null);
    // Records this binding on the root view after the chart's tag has been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks the pending pass; executeBindings resets it to 0.
        dirtyFlags = 0x1L;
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
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}

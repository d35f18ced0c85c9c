/*
 * Binds a layout whose root LinearLayout holds a MyBarChart and which has no data variables, so
 * binding only maps the views and tracks a dirty flag. The constructor finds the chart by id,
 * hands it to the base class and requests a first rebind. executeBindings has nothing to push into
 * views and just clears the flag.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.view.MyBarChart;

import com.renvetia.yq_parks.R;

public class BarChartBindingImpl extends BarChartBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The chart has no binding tag, so mapBindings places it by id at index 1 of the 2-slot array,
    // which the constructor casts to MyBarChart; the root sits at index 0.
    sViewsWithIds.put(R.id.barchart, 1);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;
  public BarChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
  }
  private BarChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MyBarChart) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}

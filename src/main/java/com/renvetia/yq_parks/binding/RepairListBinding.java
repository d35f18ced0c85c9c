/*
 * Holds the views of a repair list layout for the status-aware parent binding. The public
 * constructor gathers the root and three views found by id into a four-slot array. The private
 * constructor passes slots 2, 1 and 3 to the parent and keeps the root. Nothing is bound, so
 * executeBindings only clears the flag that invalidateAll sets.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.telvobex.feep.core.common.view.StatusView;

import com.renvetia.yq_parks.R;

public class RepairListBinding extends StatusBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  @NonNull
  private final LinearLayout rootLayout;
  private long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.repair_type_list, 1);
    viewsWithIds.put(R.id.repair_list, 2);
    viewsWithIds.put(R.id.status_view, 3);
  }

  public RepairListBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    // Size 4 covers the root at index 0 plus the three ids mapped above.
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, viewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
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

  private RepairListBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (FrameLayout) bindings[2]
        , (FrameLayout) bindings[1]
        , (StatusView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag tags the view with this binding, and
    // invalidateAll then marks the binding pending.
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

}

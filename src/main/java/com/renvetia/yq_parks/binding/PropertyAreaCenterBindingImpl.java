/*
 * Binds a layout whose root is itself the RecyclerView. mapBindings returns a one-element array
 * and the constructor hands element 0 to the superclass. With no bound variable, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single dirty bit.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

public class PropertyAreaCenterBindingImpl extends PropertyAreaCenterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds = null;
  /**
   * -1 until the constructor's invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1L;

  public PropertyAreaCenterBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 1, includes, viewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so consuming the flag is the whole pass.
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

  private PropertyAreaCenterBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (RecyclerView) bindings[0]
        );
    // Clears the marker tag on the root RecyclerView; setRootTag then links this binding to that
    // same view.
    this.recyclerView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

}

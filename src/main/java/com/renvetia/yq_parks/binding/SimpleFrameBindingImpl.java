/*
 * Binds a plain frame layout that carries no data. The root linear layout is kept as a field, and
 * the list wrap frame, located by id, is handed to the base class. The dirty flag only tracks
 * whether a pass is pending, and executeBindings just clears it because there are no values to
 * push into views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.renvetia.yq_parks.R;

public class SimpleFrameBindingImpl extends SimpleFrameBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Registers list_wrap so that mapBindings places that frame at index 1, where the private
    // constructor reads it.
    sViewsWithIds.put(R.id.list_wrap, 1);
  }

  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Nonzero until the first executeBindings, so hasPendingBindings reports true before then.
   */
  private long mDirtyFlags = -1L;

  public SimpleFrameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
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
        // Bit 0x1 is the only flag. invalidateAll sets it and requests a rebind, which ends with
        // executeBindings clearing it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private SimpleFrameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

/*
 * Connects the views of an exit-housing application form to its parent binding class and binds no
 * data to them. Eleven id'd views, from the toolbar to the reason input, are looked up by id and
 * passed to the parent constructor. The rebind cycle only clears the pending flag, so nothing here
 * writes to those views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.FEToolbar;

import com.renvetia.yq_parks.R;

public class ExitHousingFormBinding extends ChangeHousingApplicationBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each slot number decides which array element the constructor casts. A view's slot and the
    // cast given for it in the super call must agree, or the constructor throws
    // ClassCastException.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.nmsTvApplicationTime, 2);
    sViewsWithIds.put(R.id.nmsTvApplicationUser, 3);
    sViewsWithIds.put(R.id.nmsTvApplicationDept, 4);
    sViewsWithIds.put(R.id.nmsTvApplicationUnit, 5);
    sViewsWithIds.put(R.id.tv_send_user, 6);
    sViewsWithIds.put(R.id.tv_building, 7);
    sViewsWithIds.put(R.id.tv_floor, 8);
    sViewsWithIds.put(R.id.tv_room, 9);
    sViewsWithIds.put(R.id.nmsTvExitHousingTime, 10);
    sViewsWithIds.put(R.id.reason_input_edit, 11);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;
  public ExitHousingFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root at 0 and the eleven id'd views at 1 to 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
  }
  private ExitHousingFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's parameter order, not slot order; for example,
    // slot 4, the department text, comes first.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[10]
        , (EditText) bindings[11]
        , (FEToolbar) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there is no variable to track; it keeps
        // hasPendingBindings true until the next pass.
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
    // There are no expressions to evaluate, so a pass only resets the flag under the lock.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}

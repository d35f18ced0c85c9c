/*
 * Holds the views of a dialog layout for the parent binding class. The public constructor collects
 * the root and six views found by id into a seven-slot array. The private constructor casts those
 * views to the parent's types and keeps the root. No values are bound, so executeBindings only
 * clears the flag that invalidateAll sets and hasPendingBindings reads, each under the instance
 * lock.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvetia.yq_parks.R;

public class EditDialogBinding extends AbstractEditDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
   * executeBindings.
   */
  private long dirtyFlags = -1L;

  static {
    // The number stored for each id is that view's index in the array mapBindings returns; index 0
    // is kept for the root.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.edit_title, 1);
    viewsWithIds.put(R.id.edit_content, 2);
    viewsWithIds.put(R.id.edit_count, 3);
    viewsWithIds.put(R.id.new_date, 4);
    viewsWithIds.put(R.id.dialog_cancel, 5);
    viewsWithIds.put(R.id.dialog_config, 6);
  }

  public EditDialogBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    // Size 7 covers the root at index 0 plus the six ids mapped above.
    this(component, view, ViewDataBinding.mapBindings(component, view, 7, includes, viewsWithIds));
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
      dirtyFlags = 2;
    }
    requestRebind();
  }

  private EditDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: slot 5 (dialog_cancel) comes
    // first, and slot 4 (new_date) is the only one cast to EditText.
    super(component, view, 0, (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (EditText) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

}

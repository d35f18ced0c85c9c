/*
 * Binds a search toolbar layout that has no data variables: the root LinearLayout is tagged, while
 * the toolbar view and the EditText are found by id and passed to the InputBinding base. Its flag
 * handling only keeps the base class's invalidate, pending-check and execute cycle going;
 * executeBindings sets nothing on any view.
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

import com.renvetia.yq_parks.R;

public class SearchToolbarBinding extends InputBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final LinearLayout root;

  private long dirtyFlags = -1L;
  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // yq_toolBar goes to slot 1 and editText2 to slot 2, with the root in slot 0, which gives the
    // array size of 3.
    viewsWithIds.put(R.id.yq_toolBar, 1);
    viewsWithIds.put(R.id.editText2, 2);
  }

  public SearchToolbarBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private SearchToolbarBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The EditText in slot 2 is passed before the toolbar view in slot 1, to match the base
    // constructor's order.
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (View) bindings[1]
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables, 0x1 is the only bit in use and stands for invalidate-all.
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
    // Clearing the flag is the whole pass, so after it runs hasPendingBindings reports false until
    // invalidateAll is called again.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}

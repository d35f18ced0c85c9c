/*
 * Holds references to a scroll wrapper, a data text, an empty-tip frame, a RecyclerView and a
 * NoScrollListView under a LinearLayout root, using Android data binding. No variables are bound,
 * so invalidateAll sets a single bit, hasPendingBindings reports it, and executeBindings just
 * clears it.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.renvetia.support.view.NoScrollListView;

import com.renvetia.yq_parks.R;

public class NoScrollListBindingImpl extends NoScrollListBinding {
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
    // Every child is found by id at indices 1 to 5; only the root at index 0 comes from a binding
    // tag.
    viewsWithIds.put(R.id.scroll_wrap, 1);
    viewsWithIds.put(R.id.data_text, 2);
    viewsWithIds.put(R.id.empty_tip, 3);
    viewsWithIds.put(R.id.char_recycler_view, 4);
    viewsWithIds.put(R.id.data_list, 5);
  }

  public NoScrollListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the root plus the five views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  private NoScrollListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The superclass receives the children in the order recycler, list, data text, empty tip,
    // scroll wrapper.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[4]
        , (NoScrollListView) bindings[5]
        , (TextView) bindings[2]
        , (FrameLayout) bindings[3]
        , (ScrollView) bindings[1]
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // There is nothing to write; clearing the flag makes hasPendingBindings false until the next
    // invalidateAll.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}

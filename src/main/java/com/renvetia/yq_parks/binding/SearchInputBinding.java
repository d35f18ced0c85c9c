/*
 * Abstract base for a search-box layout binding. Of the three views passed to its constructor,
 * only the EditText is exposed, as searchInput.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

public abstract class SearchInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  protected SearchInputBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout inputLayout, EditText searchInput, FrameLayout clearLayout) {
    super(bindingComponent, root, localFieldCount);
    this.searchInput = searchInput;
  }
}

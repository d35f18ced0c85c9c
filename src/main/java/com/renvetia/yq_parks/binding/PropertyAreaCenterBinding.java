/*
 * Base binding type that exposes one RecyclerView and passes the binding component, root and local
 * field count up to ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class PropertyAreaCenterBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  protected PropertyAreaCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}

/*
 * Abstract base for a filter-row binding. It holds the row's name and value text views and its
 * container, and declares the bindable item that a subclass's setItem is to supply.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.yqwy.YqwyBuildingFilterTypeListResponse;

public abstract class FilterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView valueView;

  @Bindable
  protected YqwyBuildingFilterTypeListResponse.ListBean item;

  protected FilterItemBinding(Object bindingComponent, View root, int localFieldCount,
      TextView nameView, RelativeLayout container, TextView valueView) {
    super(bindingComponent, root, localFieldCount);
    this.nameView = nameView;
    this.container = container;
    this.valueView = valueView;
  }

  public abstract void setItem(@Nullable YqwyBuildingFilterTypeListResponse.ListBean item);
}

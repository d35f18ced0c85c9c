/*
 * Declares the base binding for a building filter type row. It holds the name text and its
 * container layout, plus a bindable filter item that subclasses apply to those views through
 * setFilterItem.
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

public abstract class BuildingFilterTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;
  @NonNull
  public final RelativeLayout container;
  @Bindable
  protected YqwyBuildingFilterTypeListResponse.ListBean filterItem;

  protected BuildingFilterTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.container = container;
  }

  /**
   * The item passed in may be null, as the annotation allows.
   */
  public abstract void setFilterItem(@Nullable YqwyBuildingFilterTypeListResponse.ListBean filterItem);
}

/*
 * Abstract data-binding holder for a service-deal list row that exposes its LinearLayout container
 * and declares setItem, which a subclass implements to store the bindable
 * ServiceDealListResponse.ListBean and refresh the row.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.model.protocol.servicecenter.ServiceDealListResponse;

public abstract class ServiceDealItemBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;
  @Bindable
  protected ServiceDealListResponse.ListBean item;

  protected ServiceDealItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Marked nullable, so implementations must accept null when a row has no item.
   */
  public abstract void setItem(@Nullable ServiceDealListResponse.ListBean item);
}

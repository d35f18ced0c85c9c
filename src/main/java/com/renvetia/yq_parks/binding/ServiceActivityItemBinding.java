/*
 * Abstract binding base for a service activity list item, exposing its CardView and a bindable
 * ListBean that a subclass receives through setItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;

import cn.renvetia.model.protocol.servicecenter.ServiceActivityListResponse;

public abstract class ServiceActivityItemBinding extends ViewDataBinding {


  protected ServiceActivityItemBinding(Object bindingComponent, View root, int localFieldCount,
      CardView cardView) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setItem(@Nullable ServiceActivityListResponse.ListBean item);

  @Bindable
  protected ServiceActivityListResponse.ListBean item;
  @NonNull
  public final android.support.v7.widget.CardView cardView;
}

/*
 * Abstract data-binding holder for a settled-item row. It keeps the container and title views
 * passed to its constructor and leaves setItem to a subclass, which stores the bindable item and
 * updates those views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.renvetia.model.protocol.hatch.HatchSettledResponse;

public abstract class HatchSettledItemBinding extends ViewDataBinding {

  @Bindable
  protected HatchSettledResponse.ListBean item;
  @NonNull
  public final View container;
  @NonNull
  public final TextView titleText;

  protected HatchSettledItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
  }

  /**
   * Marked nullable, so implementations must accept null in place of an item.
   */
  public abstract void setItem(@Nullable HatchSettledResponse.ListBean item);
}

/*
 * Declares the base binding for a customer service list row with an icon, a title and the row
 * layout, plus a bindable list item that subclasses show through setListItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.servicecenter.CustomerServiceListResponse;

public abstract class CustomerServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final LinearLayout rootLayout;
  @Bindable
  protected CustomerServiceListResponse.ListBean listItem;

  protected CustomerServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, LinearLayout rootLayout) {
    // The three views are fixed at construction and exposed as final public fields, so callers
    // reach them without looking them up.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  public abstract void setListItem(@Nullable CustomerServiceListResponse.ListBean listItem);
}

/*
 * Abstract data-binding holder for a service-news list row, exposing the CardView and ImageView it
 * is given and a bindable ServiceNewsListResponse.ListBean that a subclass's setItem stores and
 * applies to those views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import cn.renvetia.model.protocol.servicecenter.ServiceNewsListResponse;

public abstract class ServiceNewsItemBinding extends ViewDataBinding {

  @NonNull
  public final CardView card;
  @NonNull
  public final ImageView image;
  @Bindable
  protected ServiceNewsListResponse.ListBean item;

  protected ServiceNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
  }

  /**
   * Marked nullable, so implementations decide what the card and image show when null is passed.
   */
  public abstract void setItem(@Nullable ServiceNewsListResponse.ListBean item);
}

/*
 * Declares the data-binding contract for one service news list item. It exposes the card view that
 * the subclass constructor passes in, and it holds the bindable news entry that the concrete
 * setNewsItem stores before a rebind is requested.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;

import cn.renvetia.model.protocol.servicecenter.ServiceNewsListResponse;

public abstract class ServiceNewsListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;
  /**
   * Stored by the subclass setter and read back in its bind pass.
   */
  @Bindable
  protected ServiceNewsListResponse.ListBean newsItem;

  protected ServiceNewsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  public abstract void setNewsItem(@Nullable ServiceNewsListResponse.ListBean newsItem);
}

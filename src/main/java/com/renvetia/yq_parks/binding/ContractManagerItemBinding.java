/*
 * Declares the base binding for a contract list row. It holds the card that wraps the row and a
 * bindable contract item that subclasses apply through setContractItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;

import cn.renvetia.model.protocol.yqwy.YqwyContractManagerListResponse;

public abstract class ContractManagerItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;
  @Bindable
  protected YqwyContractManagerListResponse.ListBean contractItem;

  protected ContractManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  /**
   * The item passed in may be null, as the annotation allows.
   */
  public abstract void setContractItem(@Nullable YqwyContractManagerListResponse.ListBean contractItem);
}

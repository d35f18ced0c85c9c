/*
 * Abstract binding base for a rent room card, holding the bindable RentRoom value and the root
 * LinearLayout for a subclass to bind.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.model.protocol.yqwy.YqwyRentListResponse;

public abstract class RentRoomBinding extends ViewDataBinding {


  protected RentRoomBinding(Object bindingComponent, View root, int localFieldCount,
      CardView cardView, LinearLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    // The cardView argument is accepted but not kept, so only rootLayout can be reached as a
    // field.
    this.rootLayout = rootLayout;
  }

  public abstract void setRentRoom(@Nullable YqwyRentListResponse.RentRoom rentRoom);

  @Bindable
  protected YqwyRentListResponse.RentRoom rentRoom;
  @NonNull
  public final android.widget.LinearLayout rootLayout;
}

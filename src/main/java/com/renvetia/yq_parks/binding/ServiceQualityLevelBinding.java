/*
 * Abstract binding base for one service quality level entry, holding the bindable LevelListBean
 * and a view from the layout.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.model.protocol.servicecenter.ServiceQualityResponse;

public abstract class ServiceQualityLevelBinding extends ViewDataBinding {


  protected ServiceQualityLevelBinding(Object bindingComponent, View root, int localFieldCount,
      View rootView) {
    super(bindingComponent, root, localFieldCount);
    // rootView comes from its own constructor argument, which is separate from the root handed to
    // ViewDataBinding.
    this.rootView = rootView;
  }

  public abstract void setLevel(@Nullable ServiceQualityResponse.DetailBean.LevelListBean level);

  @Bindable
  protected ServiceQualityResponse.DetailBean.LevelListBean level;
  @NonNull
  public final android.view.View rootView;
}

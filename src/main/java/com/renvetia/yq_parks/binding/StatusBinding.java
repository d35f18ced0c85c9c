/*
 * Abstract data-binding holder for a status layout. Of the views passed to its constructor, it
 * exposes only the StatusView, and it declares no bindable variables.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import cn.telvobex.feep.core.common.view.StatusView;

public abstract class StatusBinding extends ViewDataBinding {

  @NonNull
  public final StatusView statusView;

  protected StatusBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout rootContainer, FrameLayout unReachLayout, StatusView statusView) {
    super(bindingComponent, root, localFieldCount);
    this.statusView = statusView;
  }
}

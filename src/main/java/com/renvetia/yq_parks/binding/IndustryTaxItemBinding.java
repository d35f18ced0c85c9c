/*
 * Declares the base binding for an industry tax row: one container layout and a bindable tax
 * record that subclasses apply through setIndustryTax.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.model.entity.industry.IndustryTaxVO;

public abstract class IndustryTaxItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;
  @Bindable
  protected IndustryTaxVO industryTax;

  protected IndustryTaxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * The record passed in may be null, as the annotation allows.
   */
  public abstract void setIndustryTax(@Nullable IndustryTaxVO industryTax);
}

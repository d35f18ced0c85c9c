/*
 * Abstract data-binding holder for an industry project row, keeping the name TextView and a
 * bindable IndustryProjectApplyVO whose storage and display are left to a subclass's setItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.renvetia.model.entity.industry.IndustryProjectApplyVO;

public abstract class IndustryProjectApplyBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameText;
  @Bindable
  protected IndustryProjectApplyVO item;

  protected IndustryProjectApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  /**
   * The parameter named itemText receives the whole VO, not a string, and may be null.
   */
  public abstract void setItem(@Nullable IndustryProjectApplyVO itemText);
}

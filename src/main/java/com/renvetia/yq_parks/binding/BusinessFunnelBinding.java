/*
 * Abstract base for a business funnel binding. It exposes the logo, title, value and arrow views
 * as public final fields assigned once in the constructor, and holds a bindable BusinessFunnelVO
 * that subclasses set through setBusinessFunnel.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessFunnelVO;

public abstract class BusinessFunnelBinding extends ViewDataBinding {

	protected BusinessFunnelBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivLogo,
									TextView tvTitle, TextView tvValue, ImageView ivArrow) {
		super(bindingComponent, root, localFieldCount);
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.ivArrow = ivArrow;
  }

	/**
	 * The field is protected, so an implementing subclass reads it during its bind; the abstract
	 * setter leaves to each subclass how a new value marks dirty state and schedules a rebind.
	 */
	@Bindable
  protected BusinessFunnelVO businessFunnel;

	@NonNull
  public final ImageView ivLogo;

	@NonNull
  public final TextView tvTitle;

	@NonNull
  public final TextView tvValue;

	@NonNull
  public final ImageView ivArrow;

	public abstract void setBusinessFunnel(@Nullable BusinessFunnelVO businessFunnel);
}

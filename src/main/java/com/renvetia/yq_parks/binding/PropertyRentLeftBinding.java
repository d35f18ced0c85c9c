/*
 * Abstract base binding one rent-left list item. It exposes a title TextView, a FitChart and a
 * content LinearLayout as public final fields assigned in the constructor, and keeps the item for
 * subclasses to bind.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.property.PropertyRentLeftResponse;

import com.txusballesteros.widgets.FitChart;

public abstract class PropertyRentLeftBinding extends ViewDataBinding {

	protected PropertyRentLeftBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle,
									  FitChart chart, LinearLayout llContent) {
		super(bindingComponent, root, localFieldCount);
    this.tvTitle = tvTitle;
    this.chart = chart;
    this.llContent = llContent;
  }

	/**
	 * Assigned by subclasses through setRentLeftItem; it can be null, and it is protected so the
	 * subclass's bind step reads the current item.
	 */
	@Bindable
  protected PropertyRentLeftResponse.ListBean rentLeftItem;

	@NonNull
  public final TextView tvTitle;

	@NonNull
  public final FitChart chart;

	@NonNull
  public final LinearLayout llContent;

	public abstract void setRentLeftItem(@Nullable PropertyRentLeftResponse.ListBean rentLeftItem);
}

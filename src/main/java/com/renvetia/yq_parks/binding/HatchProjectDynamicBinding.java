/*
 * Abstract base for a hatch project dynamic list row. It exposes title, date and status TextViews
 * plus a content LinearLayout as public final fields assigned once in the constructor.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.hatch.HatchProjectDynamicListResponse;

public abstract class HatchProjectDynamicBinding extends ViewDataBinding {

	protected HatchProjectDynamicBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle,
										 LinearLayout llContent, TextView tvDate, TextView tvStatus) {
		super(bindingComponent, root, localFieldCount);
    this.tvTitle = tvTitle;
    this.llContent = llContent;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

	/**
	 * Holds the row's ListBean, assigned by subclasses through the abstract setProjectDynamicItem;
	 * it may be null and is protected so the subclass's bind code can read it.
	 */
	@Bindable
  protected HatchProjectDynamicListResponse.ListBean projectDynamicItem;

	@NonNull
  public final TextView tvTitle;

	@NonNull
  public final LinearLayout llContent;

	@NonNull
  public final TextView tvDate;

	@NonNull
  public final TextView tvStatus;

	public abstract void setProjectDynamicItem(@Nullable HatchProjectDynamicListResponse.ListBean projectDynamicItem);
}

/*
 * Abstract base binding one online-ask list item. It exposes its CardView as a public final field
 * assigned in the constructor.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;

import cn.renvetia.model.protocol.servicecenter.ServiceAskOnlineListResponse;

public abstract class ServiceAskOnlineItemBinding extends ViewDataBinding {

	protected ServiceAskOnlineItemBinding(Object bindingComponent, View root, int localFieldCount,
										  CardView cardView) {
		super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
  }

	/**
	 * Holds the list item that subclasses assign in setAskOnlineItem; null is allowed, and
	 * subclasses read the field when they bind.
	 */
	@Bindable
  protected ServiceAskOnlineListResponse.ListBean askOnlineItem;

	@NonNull
  public final CardView cardView;

	public abstract void setAskOnlineItem(@Nullable ServiceAskOnlineListResponse.ListBean askOnlineItem);
}

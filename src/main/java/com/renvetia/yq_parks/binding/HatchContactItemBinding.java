/*
 * Abstract base binding one hatch contact list entry. It exposes the container LinearLayout as a
 * public final field set in the constructor.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.model.protocol.hatch.HatchContactListResponse;

public abstract class HatchContactItemBinding extends ViewDataBinding {

	protected HatchContactItemBinding(Object bindingComponent, View root, int localFieldCount,
									  LinearLayout layoutContainer) {
		super(bindingComponent, root, localFieldCount);
    this.layoutContainer = layoutContainer;
  }

	/**
	 * Holds the contact entry given to setContactListItem, which subclasses implement; it is
	 * nullable and visible to subclasses for their bind step.
	 */
	@Bindable
  protected HatchContactListResponse.ListBean contactListItem;

	@NonNull
  public final LinearLayout layoutContainer;

	public abstract void setContactListItem(@Nullable HatchContactListResponse.ListBean contactListItem);
}

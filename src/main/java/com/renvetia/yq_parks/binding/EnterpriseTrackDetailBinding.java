/*
 * Abstract base for an enterprise track detail header binding. It exposes an icon, a RecyclerView
 * and a title TextView as public final fields assigned in the constructor.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renvetia.model.protocol.business.EnterpriseTrackDetailHeadResponse;

public abstract class EnterpriseTrackDetailBinding extends ViewDataBinding {

	protected EnterpriseTrackDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon,
										   RecyclerView recyclerView, TextView tvTitle) {
		super(bindingComponent, root, localFieldCount);
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

	/**
	 * Holds the header response that subclasses assign in setEnterpriseTrackDetailHead and read
	 * when they bind; it is protected and nullable.
	 */
	@Bindable
  protected EnterpriseTrackDetailHeadResponse enterpriseTrackDetailHead;

	@NonNull
  public final ImageView ivIcon;

	@NonNull
  public final RecyclerView recyclerView;

	@NonNull
  public final TextView tvTitle;

	public abstract void setEnterpriseTrackDetailHead(@Nullable EnterpriseTrackDetailHeadResponse enterpriseTrackDetailHead);
}

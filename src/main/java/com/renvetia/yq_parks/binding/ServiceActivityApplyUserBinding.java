/*
 * Abstract base binding one applicant of a service activity. It exposes the avatar ImageView as a
 * public final field set in the constructor.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;

public abstract class ServiceActivityApplyUserBinding extends ViewDataBinding {

	protected ServiceActivityApplyUserBinding(Object bindingComponent, View root, int localFieldCount,
											  ImageView ivAvatar) {
		super(bindingComponent, root, localFieldCount);
    this.ivAvatar = ivAvatar;
  }

	/**
	 * Holds the applicant given to setApplyUser; it is nullable and protected so subclasses read
	 * it while binding.
	 */
	@Bindable
  protected ServiceActivityDetailResponse.DetailBean.ApplyUserBean applyUser;

	@NonNull
  public final ImageView ivAvatar;

	public abstract void setApplyUser(@Nullable ServiceActivityDetailResponse.DetailBean.ApplyUserBean applyUser);
}

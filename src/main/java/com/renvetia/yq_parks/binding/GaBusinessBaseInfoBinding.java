/*
 * Declares the abstract binding for a layout that exposes a name, icon, list and count view, plus
 * two bindable variables, a BusinessMyFollowVO and a keyword, whose setters a concrete subclass
 * implements.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

public abstract class GaBusinessBaseInfoBinding extends ViewDataBinding {

	protected GaBusinessBaseInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView tvName,
									   ImageView ivIcon, NoScrollListView listView,
									   VpSwipeRefreshLayout refreshLayout, TextView tvCount) {
		super(bindingComponent, root, localFieldCount);
    this.tvName = tvName;
    this.ivIcon = ivIcon;
    this.listView = listView;
    this.tvCount = tvCount;
  }

	@Bindable
  protected BusinessMyFollowVO businessMyFollow;

	@Bindable
  protected String keyword;

	@NonNull
  public final TextView tvName;

	@NonNull
  public final ImageView ivIcon;

	@NonNull
  public final NoScrollListView listView;

	@NonNull
  public final TextView tvCount;

	/**
	 * Both setters are abstract, so a concrete subclass decides how each value reaches the views.
	 */
	public abstract void setBusinessMyFollow(@Nullable BusinessMyFollowVO businessMyFollow);

	public abstract void setKeyword(@Nullable String keyword);
}

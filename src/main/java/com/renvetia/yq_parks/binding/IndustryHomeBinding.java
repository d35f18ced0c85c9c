/*
 * Abstract base for the industry home screen binding. It exposes a list view, three FitChart
 * views, a RecyclerView, a content layout, a loading mask and a swipe refresh layout as public
 * final fields set in the constructor. It also holds a bindable IndustryHomeVO that subclasses set
 * through setIndustryHome.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.renvetia.model.entity.industry.IndustryHomeVO;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

import com.txusballesteros.widgets.FitChart;

public abstract class IndustryHomeBinding extends ViewDataBinding {

	/**
	 * Views are passed positionally, so any change to this parameter order must be matched by each
	 * subclass's super call and the casts it makes from its bindings array.
	 */
	protected IndustryHomeBinding(Object bindingComponent, View root, int localFieldCount, NoScrollListView listView,
								  FitChart chartFirst, RecyclerView recyclerView, LinearLayout llContent,
								  LoadingMaskView loadingMaskView, FitChart chartSecond, FitChart chartThird,
								  VpSwipeRefreshLayout refreshLayout, ScrollView scrollView, ImageView ivIcon1,
								  ImageView ivIcon2, ImageView ivIcon3, ImageView ivIcon4, ImageView ivIcon5,
								  ImageView ivIcon6, ImageView ivIcon7, ImageView ivIcon8) {
		super(bindingComponent, root, localFieldCount);
    this.listView = listView;
    this.chartFirst = chartFirst;
    this.recyclerView = recyclerView;
    this.llContent = llContent;
    this.loadingMaskView = loadingMaskView;
    this.chartSecond = chartSecond;
    this.chartThird = chartThird;
    this.refreshLayout = refreshLayout;
  }

	/**
	 * Protected so a subclass can read it while binding; null is allowed, per the setter's
	 * annotation.
	 */
	@Bindable
  protected IndustryHomeVO industryHome;

	@NonNull
  public final NoScrollListView listView;

	@NonNull
  public final FitChart chartFirst;

	@NonNull
  public final RecyclerView recyclerView;

	@NonNull
  public final LinearLayout llContent;

	@NonNull
  public final LoadingMaskView loadingMaskView;

	@NonNull
  public final FitChart chartSecond;

	@NonNull
  public final FitChart chartThird;

	@NonNull
  public final VpSwipeRefreshLayout refreshLayout;

	/**
	 * Each subclass decides how setting a new IndustryHomeVO marks dirty state and schedules a
	 * rebind.
	 */
	public abstract void setIndustryHome(@Nullable IndustryHomeVO industryHome);
}

/*
 * Abstract binding for a refreshable sliding list screen. It exposes the slide-and-drag list view,
 * a loading mask and a swipe refresh layout as public final fields set once in the constructor,
 * and declares no bindable variables.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ScrollView;

import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;
import cn.renvetia.support.view.YQSlideAndDragListView;

public abstract class SlideListRefreshBinding extends ViewDataBinding {

	/**
	 * Subclasses pass their views in this parameter order, so changing it requires matching
	 * changes in every subclass constructor.
	 */
	protected SlideListRefreshBinding(Object bindingComponent, View root, int localFieldCount,
									  YQSlideAndDragListView slideListView, LoadingMaskView loadingMaskView,
									  VpSwipeRefreshLayout refreshLayout, ScrollView scrollView) {
		super(bindingComponent, root, localFieldCount);
    this.slideListView = slideListView;
    this.loadingMaskView = loadingMaskView;
    this.refreshLayout = refreshLayout;
  }

	@NonNull
  public final YQSlideAndDragListView slideListView;

	@NonNull
  public final LoadingMaskView loadingMaskView;

	@NonNull
  public final VpSwipeRefreshLayout refreshLayout;

}

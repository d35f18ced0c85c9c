/*
 * Abstract base for the service-centre main screen binding. It exposes the percent circle, list,
 * loading mask, swipe-refresh layout, recycler view, four text views and the container. It also
 * declares a bindable detail object that a subclass's setDetail supplies.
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
import android.widget.TextView;

import cn.renvetia.model.protocol.servicecenter.ServiceMainResponse;
import cn.renvetia.support.view.CirclePercentView;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

public abstract class ServiceMainBinding extends ViewDataBinding {
  @NonNull
  public final CirclePercentView circlePercentView;

  @NonNull
  public final NoScrollListView listView;

  @NonNull
  public final LoadingMaskView loadingMaskView;

  @NonNull
  public final VpSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final TextView moreView;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected ServiceMainResponse.DetailBean detail;

  /**
   * The ten exposed views are the first ten parameters, from circlePercentView to container, and
   * each is assigned to its final field.
   */
  protected ServiceMainBinding(Object bindingComponent, View root, int localFieldCount,
      CirclePercentView circlePercentView, NoScrollListView listView,
      LoadingMaskView loadingMaskView, VpSwipeRefreshLayout swipeRefreshLayout,
      RecyclerView recyclerView, TextView titleView, TextView countView, TextView unitView,
      TextView moreView, LinearLayout container, LinearLayout layEntTarget, LinearLayout layQuarterTarget,
      ImageView headImg, ImageView imgEntAddCount, ImageView imgEntTotal,
      ImageView imgCompleteRatio, ImageView imgRegTotal, ImageView imgOutTotal,
      ImageView imgTotalRatio, ImageView imgYearTotal) {
    super(bindingComponent, root, localFieldCount);
    this.circlePercentView = circlePercentView;
    this.listView = listView;
    this.loadingMaskView = loadingMaskView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.countView = countView;
    this.unitView = unitView;
    this.moreView = moreView;
    this.container = container;
  }

  /**
   * Left to a subclass, which decides how a new detail reaches the views.
   */
  public abstract void setDetail(@Nullable ServiceMainResponse.DetailBean detail);
}

/*
 * Abstract data-binding holder for a chart screen. Of the views passed to its constructor, it
 * exposes only a PieChart and a NoScrollListView, and it declares no bindable variables.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ScrollView;

import cn.renvetia.support.view.NoScrollListView;

import com.github.mikephil.charting.charts.PieChart;

public abstract class PieChartBinding extends ViewDataBinding {

  @NonNull
  public final PieChart pieChart;
  @NonNull
  public final NoScrollListView legendList;

  protected PieChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart pieChart, NoScrollListView legendList, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pieChart = pieChart;
    this.legendList = legendList;
  }
}

/*
 * Abstract binding holding four views of a project analysis layout (a non-scrolling list, a pie
 * chart and two TextViews), which the implementing class passes in and which are exposed as final
 * public fields.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.view.MyPieChart;

public abstract class BusinessProjectAnalysisBinding extends ViewDataBinding {

	protected BusinessProjectAnalysisBinding(Object bindingComponent, View root, int localFieldCount, NoScrollListView listView,
								   MyPieChart pieChart, TextView tvLabel, TextView tvCount) {
		// The local field count goes to ViewDataBinding, and each view is then assigned once and
		// never replaced.
		super(bindingComponent, root, localFieldCount);
    this.listView = listView;
    this.pieChart = pieChart;
    this.tvLabel = tvLabel;
    this.tvCount = tvCount;
  }

	@NonNull
  public final NoScrollListView listView;

	@NonNull
  public final MyPieChart pieChart;

	@NonNull
  public final TextView tvLabel;

	@NonNull
  public final TextView tvCount;

}

/*
 * Abstract data-binding base for a chart report screen with no bound variables. It hands the root
 * view and field count to ViewDataBinding and keeps final references to the views callers need:
 * five FitChart instances, each paired with a title TextView, plus a summary text, a list, a
 * recycler view, a web view, a loading mask, a swipe refresh layout, and the scroll and layout
 * containers. Callers reach these views through the public fields instead of looking them up by
 * id.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;
import cn.renvetia.support.view.yqfitchart.FitChart;

public abstract class ChartReportBinding extends ViewDataBinding {

    /**
     * Each stored argument is assigned exactly once here because the fields are final. The
     * parameter order must match what the concrete subclass passes: several parameters share a
     * type, so a swap would still compile but wire the wrong view.
     */
    protected ChartReportBinding(Object bindingComponent, View root, int localFieldCount, @NonNull RecyclerView recyclerView, @NonNull FitChart firstChart, @NonNull TextView firstTitle, RelativeLayout headerLayout, @NonNull FitChart secondChart, @NonNull TextView secondTitle, @NonNull FitChart thirdChart, @NonNull TextView thirdTitle, @NonNull LinearLayout chartLayout, @NonNull ScrollView scrollView, @NonNull FitChart fourthChart, @NonNull TextView fourthTitle, @NonNull FitChart fifthChart, @NonNull TextView fifthTitle, @NonNull TextView summaryText, @NonNull NoScrollListView listView, @NonNull LoadingMaskView loadingMaskView, @NonNull LinearLayout contentLayout, @NonNull VpSwipeRefreshLayout refreshLayout, @NonNull WebView webView, ImageView iconView1, ImageView iconView2, ImageView iconView3, ImageView iconView4, ImageView iconView5, ImageView iconView6) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.firstChart = firstChart;
        this.firstTitle = firstTitle;
        this.secondChart = secondChart;
        this.secondTitle = secondTitle;
        this.thirdChart = thirdChart;
        this.thirdTitle = thirdTitle;
        this.chartLayout = chartLayout;
        this.scrollView = scrollView;
        this.fourthChart = fourthChart;
        this.fourthTitle = fourthTitle;
        this.fifthChart = fifthChart;
        this.fifthTitle = fifthTitle;
        this.summaryText = summaryText;
        this.listView = listView;
        this.loadingMaskView = loadingMaskView;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }

    /**
     * Fields are declared in the same order the constructor assigns them, which helps when
     * checking a parameter against its target.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This is the first of five chart slots; each FitChart field is paired with the TextView field
     * declared right after it as its title.
     */
    @NonNull
    public final FitChart firstChart;
    @NonNull
    public final TextView firstTitle;
    @NonNull
    public final FitChart secondChart;

    @NonNull
    public final TextView secondTitle;
    @NonNull
    public final FitChart thirdChart;
    @NonNull
    public final TextView thirdTitle;
    @NonNull
    public final LinearLayout chartLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final FitChart fourthChart;
    @NonNull
    public final TextView fourthTitle;
    @NonNull
    public final FitChart fifthChart;
    @NonNull
    public final TextView fifthTitle;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;
    /**
     * This is the last view reference and, like the others, is never reassigned after
     * construction.
     */
    @NonNull
    public final WebView webView;
}

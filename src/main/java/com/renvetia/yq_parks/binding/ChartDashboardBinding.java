/*
 * Abstract binding for a dashboard screen that holds direct, non-null references to its scroll
 * container, charts, animated number view, progress bar, swipe-refresh layout and a run of text
 * views. The constructor receives the layout's views as arguments and copies the dashboard's views
 * into the public fields under new names: the number and fit-chart text views become tvValue1 to
 * tvValue5, and the tab text views become tvValue6 to tvValue17. Code that fills the dashboard
 * reads these fields once the binding is built, because the class itself binds no data.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.renvetia.support.view.NumberAnimTextView;
import cn.renvetia.support.view.VerticalHistogramView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;
import cn.renvetia.support.view.fancychart.FancyChart;

import com.liulishuo.magicprogresswidget.MagicProgressBar;
import com.txusballesteros.widgets.FitChart;

public abstract class ChartDashboardBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView svContent;
    @NonNull
    public final FancyChart fancyChart;
    @NonNull
    public final NumberAnimTextView tvNumber;
    /**
     * Holds the view passed as numberTvTitle; tvValue2 holds numberTvValue.
     */
    @NonNull
    public final TextView tvValue1;
    @NonNull
    public final TextView tvValue2;
    @NonNull
    public final FitChart fitChart;
    /**
     * tvValue3 to tvValue5 hold the text views passed as fitChart1, fitChart2 and fitChart3, in
     * that order.
     */
    @NonNull
    public final TextView tvValue3;
    @NonNull
    public final TextView tvValue4;
    @NonNull
    public final TextView tvValue5;
    @NonNull
    public final VpSwipeRefreshLayout swipeRefresh;
    /**
     * tvValue6 to tvValue13 follow tabs 1 to 3 in argument order: tvTab1Title, tvTab1Sub1, then
     * value 1 and value 2 of tabs 1, 2 and 3.
     */
    @NonNull
    public final TextView tvValue6;
    @NonNull
    public final TextView tvValue7;
    @NonNull
    public final TextView tvValue8;
    @NonNull
    public final TextView tvValue9;
    @NonNull
    public final TextView tvValue10;
    @NonNull
    public final TextView tvValue11;
    @NonNull
    public final TextView tvValue12;
    @NonNull
    public final TextView tvValue13;
    @NonNull
    public final TextView tvValue14;
    /**
     * tvValue14 holds tvTab5Value1; tvValue15 to tvValue17 hold tab 6's values in reverse order,
     * value 3, then value 2, then value 1.
     */
    @NonNull
    public final TextView tvValue15;
    @NonNull
    public final TextView tvValue16;
    @NonNull
    public final TextView tvValue17;
    /**
     * Holds the view passed as pbTabExClock.
     */
    @NonNull
    public final MagicProgressBar progressBar;

    protected ChartDashboardBinding(Object bindingComponent, View root, int localFieldCount
        , ScrollView svContent, MagicProgressBar arc3, MagicProgressBar arc1, MagicProgressBar arc2
        , MagicProgressBar arc4, FancyChart fancyChart, NumberAnimTextView numberTextView
        , TextView numberTvTitle, TextView numberTvValue, FitChart fitChart, TextView fitChart1, TextView fitChart2
        , TextView fitChart3, VpSwipeRefreshLayout swipeRefresh, TextView tvTab1Title
        , TextView tvTab1Sub1, LinearLayout llTab1Value, TextView tvTab1Value1, TextView tvTab1Value2
        , LinearLayout llTab2Value, TextView tvTab2Value1, TextView tvTab2Value2, LinearLayout llTab3Value
        , TextView tvTab3Value1, TextView tvTab3Value2, LinearLayout llTabScroll, NumberAnimTextView tvTab4Value3
        , TextView tvTab4Value2, NumberAnimTextView tvTab4Value1, NumberAnimTextView tvTab5Value3, TextView tvTab5Value2
        , LinearLayout llTab5Value, TextView tvTab5Value1, TextView tvTab6Value3, TextView tvTab6Value2
        , TextView tvTab6Value1, MagicProgressBar pbTabExClock, LinearLayout llTabExClock
        , VerticalHistogramView vhTabFirstTitle, VerticalHistogramView vhTabSecondTitle, VerticalHistogramView vhTabLastTitle) {
        super(bindingComponent, root, localFieldCount);
        this.svContent = svContent;
        this.fancyChart = fancyChart;
        this.tvNumber = numberTextView;
        this.tvValue1 = numberTvTitle;
        this.tvValue2 = numberTvValue;
        this.fitChart = fitChart;
        this.tvValue3 = fitChart1;
        this.tvValue4 = fitChart2;
        this.tvValue5 = fitChart3;
        this.swipeRefresh = swipeRefresh;
        this.tvValue6 = tvTab1Title;
        this.tvValue7 = tvTab1Sub1;
        this.tvValue8 = tvTab1Value1;
        this.tvValue9 = tvTab1Value2;
        this.tvValue10 = tvTab2Value1;
        this.tvValue11 = tvTab2Value2;
        this.tvValue12 = tvTab3Value1;
        this.tvValue13 = tvTab3Value2;
        this.tvValue14 = tvTab5Value1;
        this.tvValue15 = tvTab6Value3;
        this.tvValue16 = tvTab6Value2;
        this.tvValue17 = tvTab6Value1;
        this.progressBar = pbTabExClock;
    }

}

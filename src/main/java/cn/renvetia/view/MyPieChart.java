/*
 * Extends the chart library's pie chart with two setup steps. setupChart fixes the appearance,
 * hole, rotation, animation and colors. setPieData builds a styled data set from the entries and
 * sets the center text. Values are shown as percentages, placed outside the slices on leader
 * lines.
 */
package cn.renvetia.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.function.industry.adapter.IndustryChartPalette;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.renvetia.yq_parks.R;

import java.util.ArrayList;

/**
 * 饼图封装
 */
public class MyPieChart extends PieChart

{
    public MyPieChart(Context context) {
        super(context);
    }

    public MyPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置饼图的数据
     *
     * @param entries 正常数据
     * @param middle  中间文字
     */
    public void setPieData(ArrayList<PieEntry> entries, String middle) {
        // Slice colors come from IndustryChartPalette, and the library cycles them when there are
        // more slices than colors.
        PieDataSet pieDataSet = new PieDataSet(entries, "合集");
        pieDataSet.setSliceSpace(3f);
        pieDataSet.setSelectionShift(5f);
        pieDataSet.setColors(IndustryChartPalette.getPalette());
        // These set the leader-line geometry for values drawn outside the slices: where the first
        // segment starts and how long both segments are.
        pieDataSet.setValueLinePart1OffsetPercentage(80f);
        pieDataSet.setValueLinePart1Length(0.3f);
        pieDataSet.setValueLinePart2Length(0.6f);
        pieDataSet.setValueLineColor(Color.GREEN);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData pieData = new PieData(pieDataSet);
        pieData.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter(this));
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.GREEN);
        setVisibility(VISIBLE);
        setData(pieData);
        // An empty entry list still sets the data but shows the no-data string in the center, so
        // the caller's label does not appear without slices.
        if (CommonUtil.isEmptyList(entries)) {
            setCenterText(getContext().getString(R.string.yq_no_data));
        } else {
            setCenterText(middle);
        }
        // Clears any selected slice before redrawing, so a highlight from earlier data is not
        // carried over.
        highlightValues(null);
        invalidate();
    }

    /**
     * 设置饼图的外观
     */
    public void setupChart() {
        setUsePercentValues(true);
        getDescription().setEnabled(false);
        getLegend().setEnabled(false);
        setExtraOffsets(5f, 10f, 5f, 5f);//图的边距
        setDragDecelerationFrictionCoef(0.95f);
        setDrawHoleEnabled(true);//是否画空心圆
        setCenterTextColor(Color.WHITE);//中心文字颜色
        // The later setTransparentCircleRadius(70f) call replaces this 61f.
        setTransparentCircleRadius(61f);
        setDrawCenterText(true);
        setRotationAngle(90);
        setRotationEnabled(true);
        setHighlightPerTapEnabled(true);
        Legend l = getLegend();
        l.setForm(Legend.LegendForm.SQUARE);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        setEntryLabelColor(Color.WHITE);
        setEntryLabelTextSize(12f);//文字大小
        animateXY(1400, 1400);//设置动画时长
        setBackgroundColor(Color.parseColor("#1f2a30"));
        setHoleColor(Color.parseColor("#000000"));
        setTransparentCircleColor(Color.parseColor("#333e44"));
        setTransparentCircleAlpha(255);//透明度
        setHoleRadius(60f);
        setTransparentCircleRadius(70f);
        // This text appears only while no data has been set on the chart.
        setNoDataText("暂无数据");

    }

}

/*
 * A bar chart view that configureChart styles once and setChartData fills with a single coloured
 * data set. The styling hides both y axes, starts the left one at zero and puts x labels at the
 * bottom, with no legend, description, borders or scaling. buildData wraps the labels, sizes the
 * bottom margin to fit them, and picks bar width and horizontal stretch from the bar count. The
 * xAxis field is assigned only in configureXAxis, so configureChart must run before setChartData.
 */
package cn.renvetia.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import cn.renvetia.function.industry.adapter.IndustryChartPalette;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class MyBarChart extends BarChart {

    private XAxis xAxis;


    public MyBarChart(Context context) {
        super(context);
    }


    public MyBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void configureXAxis() {
        // The axis is kept in the field because buildData later sets its label count, formatter
        // and granularity.
        xAxis = getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setXOffset(0f);
        xAxis.setTextColor(Color.rgb(151, 151, 151));
        xAxis.setTextSize(12f);
    }

    private void configureLeftAxis(AxisBase axisRight) {
        axisRight.setEnabled(false);
        axisRight.setDrawLabels(true);
        axisRight.setDrawGridLines(false);
        axisRight.setDrawAxisLine(false);
        // Bars are measured from zero, not from the smallest value.
        axisRight.setAxisMinimum(0f);
        axisRight.setTextColor(Color.WHITE);
        axisRight.setGridColor(Color.WHITE);
    }

    private void configureRightAxis(AxisBase axisRight) {
        axisRight.setEnabled(false);
        axisRight.setDrawLabels(true);
        axisRight.setDrawGridLines(false);
        axisRight.setDrawAxisLine(true);
        axisRight.setTextColor(Color.WHITE);
        axisRight.setGridColor(Color.WHITE);
        axisRight.enableGridDashedLine(10f, 10f, 0f);
    }

    public void configureChart() {
        //y
        AxisBase leftAxis = getAxisLeft();
        configureLeftAxis(leftAxis);
        AxisBase right = getAxisRight();
        configureRightAxis(right);
        //x
        configureXAxis();
        setNoDataText("暂无数据");
        //取消右下角描述
        Description description = new Description();
        description.setEnabled(false);
        getDescription().setEnabled(false);
        //取消边框
        setDrawBorders(false);
        //取消背景网格
        setDrawGridBackground(false);
        setDescription(description);
        //禁用图例
        getLegend().setEnabled(false);
        //禁止缩放
        setScaleEnabled(false);
        // Starts a one-second vertical grow-in animation.
        animateY(1000);
    }

    public void setChartData(List<BarEntry> entries, List<String> labels, String tag, String unit) {
        BarData data = buildData(entries, labels, tag, unit);
        setData(data); // set the data and list of lables into chart
        setVisibility(View.VISIBLE);
        invalidate();
    }

    private BarData buildData(List<BarEntry> list, List<String> labels, String tag, String unit) {
        BarDataSet dataSet;
        // Only one data set is built, and its label is never shown because the legend is disabled.
        dataSet = new BarDataSet(list, "New DataSet ");
        // 颜色
        dataSet.setValueTextColor(Color.WHITE);
        dataSet.setColor(Color.parseColor("#1ac88d"));
        dataSet.setHighLightColor(Color.rgb(203, 203, 203));
        ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();

        // Per-bar colours come from IndustryChartPalette, and setColors replaces the colour list.
        dataSet.setColors(IndustryChartPalette.getPalette());
        dataSets.add(dataSet);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(12f);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Values show the raw float text; for example, 3 becomes "3.0".
                return String.valueOf(value);
            }
        });
        data.setValueTextColor(Color.WHITE);
        xAxis.setLabelCount(labels.size());
        LineWrapHelper lineWrapHelper = new LineWrapHelper();
        xAxis.setValueFormatter(new StringArrayAxisFormatter(lineWrapHelper.splitLines(labels)));
        // Bottom space grows by 12 for each line that getMaxLines reports; for example, 2 lines
        // give 24.
        setExtraBottomOffset(lineWrapHelper.getMaxLines() * 12);
        setXAxisRenderer(new MultiLineXAxisRenderer(getViewPortHandler(),
                xAxis, getTransformer(YAxis.AxisDependency.LEFT)));
        Matrix m = new Matrix();
        if (list.size() <= 3) {
            data.setBarWidth(0.2f);
            m.postScale(1.0f, 1.0f);
        }
        // Width and stretch step up with the bar count. For example, 7 bars get width 0.5 and a
        // 1.2x horizontal stretch, and 12 bars get 0.8 and 2.0x. From 7 bars on, granularity 1
        // keeps x labels at whole positions.
        if (list.size() <= 6) {
            data.setBarWidth(0.3f);
            m.postScale(1.0f, 1.0f);
        } else if (list.size() <= 8) {
            data.setBarWidth(0.5f);
            m.postScale(1.2f, 1.0f);
            xAxis.setGranularity(1f);
        } else if (list.size() <= 10) {
            data.setBarWidth(0.6f);
            m.postScale(1.4f, 1.0f);
            xAxis.setGranularity(1f);
        } else {
            data.setBarWidth(0.8f);
            m.postScale(2.0f, 1.0f);
            xAxis.setGranularity(1f);
        }
        // Applies the stretch matrix to the viewport; when the x scale is above 1, only part of
        // the bars fits on screen at once.
        getViewPortHandler().refresh(m, this, false);
        // Leaves room at the top for the value text drawn above the bars.
        setExtraTopOffset(30f);
        // setFitBars pads the x range by half a bar at each end, so the first and last bars are
        // not cut off.
        setFitBars(true);
        return data;
    }

}

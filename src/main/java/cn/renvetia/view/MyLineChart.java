/*
 * A line chart view that draws one linear series with small grey points above wrapped text labels.
 * setChartData reapplies configureChart on every call, so the axis styling and the one-second
 * animation repeat. It then builds the data set, wraps the labels and sets the bottom margin from
 * them. With more than six labels it zooms the x axis once per view, tracked by zoomApplied.
 */
package cn.renvetia.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import cn.telvobex.feep.core.common.utils.CommonUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class MyLineChart extends LineChart {

    public MyLineChart(Context context) {
        super(context);
    }

    public MyLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void configureXAxis() {
        XAxis xAxis = getXAxis();
        //坐标轴最小间隔
        xAxis.setAxisMinimum(0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#AAAAAA"));
        xAxis.setDrawAxisLine(true);
        // Granularity 1 keeps labels at whole x positions, one per data index.
        xAxis.setGranularity(1f);
        //显示轴线
        xAxis.setAxisLineColor(Color.parseColor("#BFBFBF"));
        xAxis.setGridColor(Color.parseColor("#232323"));
        xAxis.setAxisLineWidth(1f);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
    }
    private void configureLeftAxis() {
        //不从0开始
        getAxisLeft().setDrawGridLines(false);
        //不显示y轴坐标线
        getAxisLeft().setDrawAxisLine(false);
        // Labels stay enabled but are drawn in transparent text, so the axis takes their width
        // while nothing shows.
        getAxisLeft().setDrawLabels(true);
        getAxisLeft().setEnabled(true);
        //左右上下边距
        getAxisLeft().setSpaceTop(20f);
        //y轴颜色
        getAxisLeft().setTextColor(Color.TRANSPARENT);
        // A line is still drawn at y = 0 on the left axis.
        getAxisLeft().setDrawZeroLine(true);
    }

    private void configureRightAxis() {
        //不从0开始
        getAxisRight().setDrawGridLines(false);
        //不显示y轴坐标线
        getAxisRight().setDrawAxisLine(false);
        getAxisRight().setDrawLabels(true);
        // The right axis mirrors the left one with invisible labels, but it has no zero line.
        getAxisRight().setEnabled(true);
        //左右上下边距
        getAxisRight().setSpaceTop(20f);
        //y轴颜色
        getAxisRight().setTextColor(Color.TRANSPARENT);
    }


    public void configureChart() {
        configureXAxis();
        configureLeftAxis();
        configureRightAxis();
        // no description text
        setDescription(null);
        //不显示图例
        getLegend().setEnabled(false);
        animateY(1000);
        setNoDataText("暂无数据");
        setScaleEnabled(false);
        setDoubleTapToZoomEnabled(false);
    }

    public void setChartData(List<Entry> data, List<String> labels, String tag, String unit) {
        configureChart();
        // With no labels the method returns right after configureChart, so no data is set and the
        // chart keeps what it showed before.
        if(CommonUtil.isEmptyList(labels)) return;
        LineDataSet dataSet;
        //设置数据1  参数1：数据源 参数2：图例名称
        dataSet = new LineDataSet(data, "DataSet 1");
        dataSet.setColor(Color.parseColor("#10AA9A"));
        //设置折线宽度
        dataSet.setLineWidth(2f);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setCircleHoleRadius(1f);
        dataSet.setValueTextSize(12f);
        //颜色
        dataSet.setCircleColor(Color.parseColor("#AAAAAA"));
        dataSet.setCircleRadius(3f);
        dataSet.setDrawCircleHole(false);
        dataSet.setHighLightColor(Color.parseColor("#AAAAAA"));
        //不显示定位线
        dataSet.setDrawHighlightIndicators(false);
        dataSet.enableDashedHighlightLine(10f, 5f, 0f);
        //设置是否填充颜色
        dataSet.setDrawFilled(false);
        //填充颜色
        dataSet.setFillColor(Color.parseColor("#8C8C8C"));
        ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        LineData lineData = new LineData(dataSets);
        XAxis xAxis = getXAxis();
        xAxis.setLabelCount(labels.size());
        xAxis.setTextSize(12f);

        LineWrapHelper lineWrapHelper = new LineWrapHelper();
        // The tag is passed to the axis formatter along with the split labels.
        xAxis.setValueFormatter(new StringArrayAxisFormatter(lineWrapHelper.splitLines(labels), tag));
        // Adds 12 of bottom space per line that getMaxLines reports; for example, 3 lines give 36.
        setExtraBottomOffset(lineWrapHelper.getMaxLines() * 12);
        if (labels.size() > 6 && !zoomApplied) {
            // The zoom factor is labels/6 on x only, so 12 labels give 2x and about six labels fit
            // on screen at once.
            zoom(labels.size() / 6f, 1f, 0f, 0f);
            zoomApplied = true;
        }
        setXAxisRenderer(new MultiLineXAxisRenderer(getViewPortHandler(),
                xAxis, getTransformer(YAxis.AxisDependency.LEFT)));
        lineData.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Point values show the raw float text; for example, 2 becomes "2.0".
                return String.valueOf(value);
            }
        });
        setData(lineData);
        setVisibility(View.VISIBLE);
        invalidate();
    }

    /**
     * This is set after the first zoom and is never reset in this class.
     */
    private boolean zoomApplied;

}

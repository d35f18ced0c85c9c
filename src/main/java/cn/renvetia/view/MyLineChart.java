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
import com.github.mikephil.charting.data.i;

import java.util.ArrayList;
import java.util.List;

/**
 * setChartData calls configureChart itself, so styling is reapplied on every data load.
 */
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
        xAxis.d(0f);
        xAxis.a(XAxis.XAxisPosition.BOTTOM);
        xAxis.a(Color.parseColor("#AAAAAA"));
        xAxis.c(true);
        xAxis.e(1f);
        //显示轴线
        xAxis.c(Color.parseColor("#BFBFBF"));
        xAxis.d(Color.parseColor("#232323"));
        xAxis.f(1f);
        xAxis.a(10f, 10f, 0f);
    }
    private void configureLeftAxis() {
        //不从0开始
        getAxisLeft().b(false);
        //不显示y轴坐标线
        getAxisLeft().c(false);
        getAxisLeft().d(true);
        getAxisLeft().a(true);
        //左右上下边距
        getAxisLeft().i(20f);
        //y轴颜色
        getAxisLeft().a(0);
        getAxisLeft().e(true);
    }

    private void configureRightAxis() {
        //不从0开始
        getAxisRight().b(false);
        //不显示y轴坐标线
        getAxisRight().c(false);
        getAxisRight().d(true);
        getAxisRight().a(true);
        //左右上下边距
        getAxisRight().i(20f);
        //y轴颜色
        getAxisRight().a(0);
    }


    public void configureChart() {
        configureXAxis();
        configureLeftAxis();
        configureRightAxis();
        // no description text
        setDescription(null);
        //不显示图例
        getLegend().a(false);
        a(1000);
        setNoDataText("暂无数据");
        setScaleEnabled(false);
        setDoubleTapToZoomEnabled(false);
    }

    public void setChartData(List<Entry> data, List<String> labels, String tag, String unit) {
        configureChart();
        // With no labels the method returns before setData, so any data the chart already had
        // stays in place.
        if(CommonUtil.isEmptyList(labels)) return;
        LineDataSet set1;
        //设置数据1  参数1：数据源 参数2：图例名称
        set1 = new LineDataSet(data, "DataSet 1");
        set1.g(Color.parseColor("#10AA9A"));
        //设置折线宽度
        set1.c(2f);
        set1.a(LineDataSet.Mode.LINEAR);
        set1.e(1f);
        set1.a(12f);
        //颜色
        set1.c(Color.parseColor("#AAAAAA"));
        set1.d(3f);
        set1.d(false);
        set1.j(Color.parseColor("#AAAAAA"));
        //不显示定位线
        set1.c(false);
        set1.a(10f, 5f, 0f);
        //设置是否填充颜色
        set1.b(false);
        //填充颜色
        set1.h(Color.parseColor("#8C8C8C"));
        ArrayList<c.f.a.a.e.b.f> dataSets = new ArrayList<>();
        dataSets.add(set1);
        i<c.f.a.a.e.b.f> lineData = new LineData(dataSets);
        XAxis xAxis = getXAxis();
        xAxis.e(labels.size());
        xAxis.a(12f);

        LineWrapHelper lineWrapHelper = new LineWrapHelper();
        xAxis.a(new StringArrayAxisFormatter(lineWrapHelper.a(labels), tag));
        // Bottom offset is 12 times the helper's result, e.g. 2 gives 24.
        setExtraBottomOffset(lineWrapHelper.a() * 12);
        // Runs only once per chart instance, the first time more than 6 labels arrive. The first
        // argument is labels divided by 6, e.g. 9 labels give 1.5 and 12 give 2. Later loads skip
        // it even when the label count changes.
        if (labels.size() > 6 && !zoomApplied) {
            b(labels.size() / 6f, 1f, 0f, 0f);
            zoomApplied = true;
        }
        setXAxisRenderer(new MultiLineXAxisRenderer(getViewPortHandler(),
                xAxis, a(YAxis.AxisDependency.LEFT)));
        // Returns the plain float text, so 7 is written as "7.0".
        lineData.a(new c.f.a.a.c.h() {
            @Override
            public String a(float value) {
                return String.valueOf(value);
            }
        });
        setData(lineData);
        setVisibility(View.VISIBLE);
        invalidate();
    }

    /**
     * Set once and never reset for the life of the view.
     */
    private boolean zoomApplied;

}

/*
 * Shows the user's consumption history as a line chart of per-month totals above a paged list.
 * getChartData fetches both the spending and the income series on every call but draws only one,
 * flipping chartMode so that repeated taps on the switch button alternate between them.
 * loadConsumeList fetches one page at a time, sending the page number and the protime of the last
 * item already received. The page and preTime fields are the cursor shared by the load-more
 * listener and the request callbacks. The adapter's load state is set to 1 when a page is
 * requested, 2 after a page is shown, and 3 when an empty later page arrives or a request fails.
 */
package cn.telvobex.feep.pay.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import cn.telvobex.android.protocol.entity.ConsumerSysRequest;
import cn.telvobex.android.protocol.entity.ConsumerSysResponse;
import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.FEApplication;
import cn.telvobex.feep.consume.adapter.ConsumeListAdapter;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.renvetia.util.LoadingDialog;

import com.telvobex.lizhu.WisdomParkPDA.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.LineData;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费明细
 */
public class ConsumeListActivity extends BaseActivity {

    private TextView tipView;
    private TextView totalFeeView;
    private LineChart chart;
    private ImageView switchButton;
    private LoadMoreRecyclerView recyclerView;

    private ConsumeListAdapter adapter;
    private LinearLayout noDataLayout;
    /**
     * Records which series was drawn last: 2 after spending, 1 after income. It starts at 1, so
     * the first response draws spending.
     */
    private int chartMode = 1;

    /**
     * Paging cursor. page starts at 1 and grows (a failed page steps it back), and preTime holds
     * the protime of the last item of the most recent non-empty page.
     */
    private int page = 1;
    private String preTime = "";

    /**
     * Requests consumeDetail again even when only toggling; getDataList().get(0) is used as the
     * spending series and get(1) as the income series, with getSumConsume and getSumIncome as
     * their totals.
     */
    private void getChartData() {
        LoadingDialog.show(this);
        ConsumerSysRequest request = new ConsumerSysRequest();
        request.setRequestType("consumeDetail");

        RequestManager.getInstance().send(request, new ResponseCallback<ConsumerSysResponse>(this) {
            @Override
            public void onCompleted(ConsumerSysResponse response) {
                LoadingDialog.dismissQuietly();

                // Context.getDrawable(int) exists only from API 21, so below Lollipop nothing is
                // drawn and chartMode stays unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    List<ConsumerSysResponse.DataListBean> useData, rechgData;
                    // Trace: chartMode 1 → else branch, spending drawn in green, mode becomes 2;
                    // next tap → income drawn in red, mode back to 1.
                    if (chartMode == 2) {
                        chartMode = 1;
                        rechgData = response.getDataList().get(1);
                        tipView.setText("总收入");
                        totalFeeView.setText(response.getSumIncome());
                        drawChart(chart, rechgData, Color.parseColor("#FF6262"), ConsumeListActivity.this.getDrawable(R.drawable.consume_list_head_chart_b));
                    } else {
                        chartMode = 2;
                        useData = response.getDataList().get(0);
                        tipView.setText("总支出");
                        totalFeeView.setText(response.getSumConsume());
                        drawChart(chart, useData, Color.parseColor("#17D0BC"), ConsumeListActivity.this.getDrawable(R.drawable.consume_list_head_chart_a));
                    }
                }
            }

            @Override
            public void onFailure(RequestError error) {
                LoadingDialog.dismissQuietly();
            }
        });
    }

    @Override
    public void bindData() {

        // The chart and the first page are requested independently, so their callbacks may arrive
        // in either order.
        getChartData();

        loadConsumeList(page, preTime);

    }

    @Override
    public void bindListener() {

        switchButton.setOnClickListener(v -> {
            getChartData();
        });
        recyclerView.setOnLoadMoreListener(() -> {
            // page is advanced before the request is sent and is stepped back if the request
            // fails.
            page++;
            // State 1 is set before the request; the callback later replaces it with 2 or 3.
            adapter.setLoadState(1);
            loadConsumeList(page, preTime);
        });
    }

    @Override
    public void bindView() {
        tipView = (TextView) findViewById(R.id.tip);
        totalFeeView = (TextView) findViewById(R.id.total_fee);
        chart = (LineChart) findViewById(R.id.chart1);
        switchButton = (ImageView) findViewById(R.id.switch_btn);

        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.rv_consume_list);
        //设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //设置Item增加、移除动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        noDataLayout = (LinearLayout) findViewById(R.id.ll_noData);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_consume_list_view);
    }

    @Override
    protected void toolBar(FEToolbar toolBar) {
        super.toolBar(toolBar);
        toolBar.setTitle("消费明细");
        toolBar.setTitleTextColor(Color.BLACK);
        toolBar.applyLightStyle();
        toolBar.setRightTextVisbility(View.GONE);

    }

    /**
     * 获取消费明细列表
     */
    private void loadConsumeList(final int page, String preTime) {
        ConsumerSysRequest request = new ConsumerSysRequest();
        request.setRequestType("getCosumeOfMine");
        request.setCurrentPage("" + page);
        // Page 1 always sends an empty pretime; later pages send the protime saved from the
        // previous non-empty page.
        request.setPretime(page == 1 ? "" : preTime);

        FEApplication application = ((FEApplication) getApplicationContext());
        // Read once here and used inside the callback to prefix each item's icon path.
        UserInfo userInfo = application.getUserInfo();

        RequestManager.getInstance().send(request, new ResponseCallback<ConsumerSysResponse>(this) {
            @Override
            public void onCompleted(ConsumerSysResponse response) {
                List<ConsumerSysResponse.DatasBean> list = response.getDatas();
                if (list == null) {
                    return;
                }
                // Each icon path is made complete by putting the user's base URL in front of it;
                // e.g. base "B" and icon "i.png" give "Bi.png".
                for (ConsumerSysResponse.DatasBean item : list) {
                    item.setIconUrl(userInfo.getUrl() + item.getIconUrl());
                    // The last item's protime becomes the cursor sent with the next page request.
                    if (list.size() - 1 == list.indexOf(item)) {
                        //保存最后的protime
                        ConsumeListActivity.this.preTime = item.getProtime();
                    }
                }
                // The first page creates a new adapter; an empty first page only shows the no-data
                // layout and sets no adapter.
                if (page == 1) {
                    if (list.size() == 0) {
                        noDataLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    adapter = new ConsumeListAdapter(ConsumeListActivity.this);
                    adapter.setData(list);
                    recyclerView.setAdapter(adapter);
                } else {
                    // An empty later page ends paging with state 3 and keeps the items already
                    // shown.
                    if (list.size() == 0) {
                        //全部加载完毕
                        adapter.setLoadState(3);
                        return;
                    }
                    adapter.addData(list);
                }
                adapter.setLoadState(2);
            }

            @Override
            public void onFailure(RequestError error) {
                // The adapter is still null if no first page has been shown yet.
                if (adapter != null) {
                    adapter.setLoadState(3);
                }
                // Steps back only while the field still equals this request's page, so a newer
                // load-more is not undone; e.g. page 3 failing while the field is 3 sets it to 2,
                // and the next scroll asks for page 3 again.
                if (page > 1 && ConsumeListActivity.this.page == page) {
                    ConsumeListActivity.this.page = page - 1;
                }
            }
        });
    }


    /**
     * Each entry gets its list index as x and its totalfee as y; Float.parseFloat throws on a null
     * or non-numeric totalfee.
     */
    private void drawChart(LineChart chart, List<ConsumerSysResponse.DataListBean> dataList, int color, Drawable drawable) {

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        ArrayList<Entry> values = new ArrayList<Entry>();
        int i = 0;
        for (ConsumerSysResponse.DataListBean item : dataList) {
            values.add(new Entry(i++, Float.parseFloat(item.getTotalfee())));
        }

        LineDataSet dataSet = new LineDataSet(values, "");

        dataSet.setColor(color);
        dataSet.setHighLightColor(color);
        dataSet.setLineWidth(1f);
        dataSet.setCircleRadius(0f);
        dataSet.setDrawCircleHole(false);
        dataSet.setValueTextSize(9f);
        dataSet.setCircleColor(Color.parseColor("#40000000"));
        dataSet.setDrawHighlightIndicators(true);

        dataSet.setFillDrawable(drawable);
        dataSet.setFillAlpha(150);
        // Smooths the line into a cubic Bezier curve through the points, filled with the given
        // drawable.
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawValues(true);

        dataSet.setValueFormatter(new ValueFormatter() {

        });
        // create a data object with the data sets
        dataSets.add(dataSet);
        LineData data = new LineData(dataSets);
        // set data
        chart.setData(data);
        chart.getDescription().setText("");
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setGridColor(Color.parseColor("#EEEEEE"));
        // Forces one x label per point, so each index gets a label that MonthValueFormatter turns
        // into a month.
        xAxis.setLabelCount(dataList.size(), true);
        xAxis.setTextColor(Color.parseColor("#40000000"));
        xAxis.setAxisLineColor(Color.parseColor("#EEEEEE"));
        xAxis.setValueFormatter(new MonthValueFormatter(dataList));

        com.github.mikephil.charting.components.AxisBase yAxis2 = chart.getAxisRight();
        yAxis2.setDrawLabels(false);
        yAxis2.setDrawAxisLine(false);
        yAxis2.setDrawGridLines(false);

        com.github.mikephil.charting.components.AxisBase yAxis1 = chart.getAxisLeft();
        // The left axis starts at zero with its labels, line and grid hidden; the right axis is
        // fully hidden above.
        yAxis1.setAxisMinimum(0f);
        yAxis1.setDrawGridLines(false);
        yAxis1.setDrawAxisLine(false);
        yAxis1.setLabelCount(5, true);
        yAxis1.setDrawLabels(false);


        chart.getLegend().setEnabled(false);
        chart.setScaleEnabled(false);
        // Animates the line rising along the y axis over 1500 ms.
        chart.animateY(1500);
    }

    /**
     * Turns an x value into the month of the entry at that index, cutting off the fraction (2.0 →
     * index 2). An index outside the list, or any other exception, gives "月".
     */
    static class MonthValueFormatter extends ValueFormatter {

        private List<ConsumerSysResponse.DataListBean> months;

        MonthValueFormatter(List<ConsumerSysResponse.DataListBean> list) {
            this.months = list;
        }

        @Override
        public String getFormattedValue(float value) {
            try {
                return months.get((int) value).getMonth();
            } catch (Exception e) {
                e.printStackTrace();
                return "月";
            }
        }
    }
}

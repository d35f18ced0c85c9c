/*
 * Shows receivable amounts per month for one year as a line chart, with a list of the same monthly
 * entries below it. At start the current year is requested. `changeYear` steps one shared
 * `Calendar` back or forward, updates the year label and re-sends the same request object for the
 * new year. An empty month list hides the list and shows a status view over an empty chart.
 * `startYear` stays fixed at launch and decides whether `iconImage` is shown.
 */
package cn.renvetia.function.yqwy;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.util.StringUtils;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.yqwy.adapter.ReceivableChartAdapter;
import cn.renvetia.model.protocol.yqwy.YqwyReceivableRequest;
import cn.renvetia.model.protocol.yqwy.YqwyReceivableResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.github.mikephil.charting.data.Entry;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.LineChartStatusBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YqReceivableActivity extends BaseYqActivity {
    private LineChartStatusBinding binding;
    ReceivableChartAdapter adapter;
    /**
     * `currentYear` is the year shown and requested. `startYear` is the launch year, used only for
     * comparison in `changeYear`.
     */
    String currentYear, startYear;
    Calendar calendar;
    private YqwyReceivableRequest request;

    /**
     * Moves the shared calendar by `year` years and returns the resulting year as text. The moves
     * add up: from year Y, two calls with -1 return Y-1 and then Y-2. An offset of 0 returns the
     * current year without changing it.
     */
    private String shiftYear(int year) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        if (year != 0) {
            calendar.add(Calendar.YEAR, year);
        }
        return "" + calendar.get(Calendar.YEAR);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, YqReceivableActivity.class);
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // Responses whose detail is null are ignored, so the chart and list keep whatever they
        // showed for the previous year.
        if (request instanceof YqwyReceivableRequest
                && response instanceof YqwyReceivableResponse
                && ((YqwyReceivableResponse) response).getDetail() != null) {

            List<String> xDatas = new ArrayList<>();
            List<Entry> yDatas = new ArrayList<>();

            List<YqwyReceivableResponse.DetailBean.ChartsListBean> chartsList =
                    ((YqwyReceivableResponse) response).getDetail().getChartsList();
            if (CommonUtil.nonEmptyList(chartsList)) {
                // Point i takes the i-th month's parsed amount as y, and that month's text becomes
                // the i-th x label. An amount that is not a number makes `Float.parseFloat` throw
                // `NumberFormatException`.
                for (int i = 0; i < chartsList.size(); i++) {
                    yDatas.add(new Entry(i, Float.parseFloat(
                            ((YqwyReceivableResponse) response).getDetail()
                                    .getChartsList().get(i).getAmount())));

                    xDatas.add(((YqwyReceivableResponse) response).getDetail()
                            .getChartsList().get(i).getMonth());
                }

                binding.chart.setChartData(yDatas, xDatas, "", "");
                binding.statusView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                adapter.setItems(((YqwyReceivableResponse) response).getDetail().ChartsList);
                adapter.notifyDataSetChanged();
            } else {
                // With no months, the chart is cleared and shows white "no data" text, and the
                // status view replaces the list.
                binding.chart.setVisibility(View.VISIBLE);
                binding.chart.clear();
                binding.chart.setNoDataText("暂无数据");
                binding.chart.setNoDataTextColor(Color.WHITE);
                binding.statusView.setStatus(1);
                binding.recyclerView.setVisibility(View.GONE);
                binding.statusView.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * The clicked view's id picks the step: `show_up_img` goes back a year and `show_next_rl` goes
     * forward. Any other view re-sends the current year. From launch year Y, one step back shows
     * `iconImage` because Y-1 < Y, and stepping forward to Y hides it again.
     */
    public void changeYear(View view) {
        int id = view.getId();
        if (id == R.id.show_up_img) {
            currentYear = shiftYear(-1);
        } else if (id == R.id.show_next_rl) {
            currentYear = shiftYear(1);
        }
        if (Integer.parseInt(currentYear) < Integer.parseInt(startYear)) {
            binding.iconImage.setVisibility(View.VISIBLE);
        } else {
            binding.iconImage.setVisibility(View.INVISIBLE);
        }
        binding.setMessage(currentYear);
        request.setYear(currentYear);
        sendRequest(request, YqwyReceivableResponse.class);
        binding.executePendingBindings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_property_receivable_activity);
        // The calendar is created here, so later `shiftYear` calls count from the launch year.
        // `startYear` keeps that year as the fixed reference.
        calendar = Calendar.getInstance();
        currentYear = "" + calendar.get(Calendar.YEAR);
        startYear = currentYear;
        binding.setMessage(currentYear);
        binding.chart.clear();
        binding.executePendingBindings();

        adapter = new ReceivableChartAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        request = new YqwyReceivableRequest();
        request.setYear(currentYear);
        sendRequest(request, YqwyReceivableResponse.class);
    }

    @Override
    protected void toolBar(YQToolbar toolBar) {
        super.toolBar(toolBar);
        // Uses the "app_title" extra as the title when it is present and non-empty, and otherwise
        // falls back to the receivable string resource.
        toolBar.setTitle(
                StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.property_receivable) :
                        getIntent().getStringExtra("app_title"));
    }

}

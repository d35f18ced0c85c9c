/*
 * Loads the current year's output with one request in onCreate and draws it when the reply
 * arrives. onRequestSuccess turns each chart entry into a pie slice, sets the centre text from the
 * total, and passes the data rows to the list adapter. The adapter's row backgrounds come from
 * IndustryChartPalette. There is no refresh, so the request is sent once per onCreate.
 */
package cn.renvetia.function.industry;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.industry.adapter.IndustryChartPalette;
import cn.renvetia.function.industry.adapter.IndustryOutputAdapter;
import cn.renvetia.model.entity.industry.IndustryOutputWrapVO;
import cn.renvetia.model.protocol.industry.IndustryOutputRequest;
import cn.renvetia.model.protocol.industry.IndustryOutputResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.github.mikephil.charting.data.PieEntry;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryOutputPieChartBinding;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Park output (园区产值, module 3_2): this year's output as a pie chart with its total in the middle,
 * and below it one row per slice with its output and year-on-year change.
 */
public class OutputActivity extends BaseYqActivity {

    private IndustryOutputPieChartBinding binding;
    private IndustryOutputAdapter adapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, OutputActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_industry_output_activity);
        // The chart is configured once here, before any reply can call setPieData on it.
        binding.pieChart.setupChart();
        adapter = new IndustryOutputAdapter(this);
        adapter.setBackgroundColors(IndustryChartPalette.getPalette());
        binding.listView.setAdapter(adapter);

        IndustryOutputRequest request = new IndustryOutputRequest();
        // The year comes from the device clock at creation and is sent as a decimal string.
        request.setYear("" + Calendar.getInstance().get(Calendar.YEAR));
        sendRequest(request, IndustryOutputResponse.class);
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.industry_output_title));
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // Every reply is cast to IndustryOutputResponse, because this is the only request this
        // screen sends.
        IndustryOutputWrapVO output = ((IndustryOutputResponse) response).getDetail();
        // A null detail leaves both the chart and the list as they were set up, with no data.
        if (output == null) {
            return;
        }
        ArrayList<PieEntry> entries = new ArrayList<>();
        // A null chart list gives no slices, but setPieData is still called, so the centre total
        // is shown.
        if (output.getChartsList() != null) {
            for (IndustryOutputWrapVO.ChartsListBean each : output.getChartsList()) {
                // Each slice's size is the entry's total and its label is the entry's name.
                entries.add(new PieEntry(each.getTotal(), each.getName()));
            }
        }
        // The middle text is the total over "合计", e.g. "120\n合计".
        binding.pieChart.setPieData(entries, output.getTotal() + "\n合计");
        // The rows come from getDatasList, which is separate from getChartsList, so the number of
        // rows need not match the number of slices.
        adapter.setDataList(output.getDatasList());
    }
}

/*
 * Repair overview screen. onCreate sets up the pie chart, sends a chart request and a list
 * request, then attaches AssetRepairListAdapter. onRequestSuccess tells the two replies apart by
 * request type: the chart reply fills the binding and the pie, and any other reply fills the list.
 * goAll opens AssetBaseWrapActivity with the key "repair".
 */
package cn.renvetia.function.asset;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import app.util.StringUtils;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.asset.adapter.AssetRepairListAdapter;
import cn.renvetia.model.protocol.asset.AssetRepairChartRequest;
import cn.renvetia.model.protocol.asset.AssetRepairChartResponse;
import cn.renvetia.model.protocol.asset.AssetRepairListRequest;
import cn.renvetia.model.protocol.asset.AssetRepairListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.github.mikephil.charting.data.PieEntry;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetRepairChartBinding;

import java.util.ArrayList;
import java.util.List;

public class AssetRepairActivity extends BaseYqActivity {

    private AssetRepairChartBinding binding;
    private AssetRepairChartRequest chartRequest;
    private AssetRepairChartResponse chartResponse;
    private AssetRepairListRequest listRequest;
    private AssetRepairListResponse listResponse;

    private AssetRepairListAdapter adapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, AssetRepairActivity.class);
    }

    /**
     * This uses binding and adapter. onCreate assigns the adapter only after sending the requests,
     * so replies must arrive after onCreate returns.
     */
    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);

        if(request instanceof AssetRepairChartRequest) {
            chartResponse = (AssetRepairChartResponse) response;

            binding.setDetail(chartResponse.getDetail());
            setPieData(chartResponse.getDetail().getChartDatas(), chartResponse.getDetail().getAllTotal());

        } else {
            listResponse = (AssetRepairListResponse) response;

            adapter.setDataList(listResponse.getList());
        }
    }

    /**
     * Builds one PieEntry for each department whose total is not "0", labelled with getUseDept. A
     * null list yields an empty chart that shows only the centre text.
     */
    private void setPieData(List<AssetRepairChartResponse.DetailBean.ChartDatasBean> chartDatas, String allTotal) {

        ArrayList<PieEntry> entries = new ArrayList<>();

        if(chartDatas != null) {
            for(int i = 0; i < chartDatas.size(); i++) {
                // Each total is turned into text before the comparison. For example, totals of 0,
                // 5 and 3 give two slices, worth 5 and 3.
                if(!StringUtils.isSameNonEmpty("0", chartDatas.get(i).getTotals() + "")) {
                    entries.add(new PieEntry(Float.valueOf(chartDatas.get(i).getTotals()), chartDatas.get(i).getUseDept()));
                }
            }
        }

        // The centre text is the total, a newline, then the caption. For example, allTotal "12"
        // gives "12\n总数量", where indexOf("总") is 3, so the 100dp span covers "12\n". A null total
        // prints as "null".
        SpannableString ss = new SpannableString(allTotal + "\n总数量");
        ss.setSpan(new AbsoluteSizeSpan(100, true), 0, ss.toString().indexOf("总"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.repairChart.setPieData(entries, ss.toString());
    }

    public void goAll(View view) {
        startActivity(AssetBaseWrapActivity.createIntent(this, "repair", ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.yq_asset_repair_activity);

        // The chart is set up before any request is sent, so setPieData finds it ready.
        binding.repairChart.setupChart();

        chartRequest = new AssetRepairChartRequest();
        listRequest = new AssetRepairListRequest();

        sendRequest(chartRequest, AssetRepairChartResponse.class);
        sendRequest(listRequest, AssetRepairListResponse.class);

        binding.executePendingBindings();

        adapter = new AssetRepairListAdapter(this);
        binding.repairList.setAdapter(adapter);
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // The title falls back to asset_main_repair when app_title is absent or empty; newIntent
        // sets no such extra.
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.asset_main_repair) : getIntent().getStringExtra("app_title"));
    }
}

/*
 * Shows asset totals per using department as a pie chart with a list below it. onCreate sends one
 * request with an empty year string, then builds the list adapter and sets up the chart.
 * onRequestSuccess fills the list and, when a total is present, draws the chart through
 * showPieChart.
 */
package cn.renvetia.function.asset;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.asset.adapter.DistributeAdapter;
import cn.renvetia.model.protocol.asset.AssetDistributeRequest;
import cn.renvetia.model.protocol.asset.AssetDistributeResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.github.mikephil.charting.data.PieEntry;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetDistributePieChartBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.StringUtils;

public class AssetDistributeActivity extends BaseYqActivity {

    private AssetDistributePieChartBinding binding;
    private DistributeAdapter adapter;
    private AssetDistributeRequest request;
    private AssetDistributeResponse response;

    /**
     * Slices come from rows whose totals don't read as "0", labelled by the using department; rows
     * with a zero total appear in the list only.
     */
    private void showPieChart(List<AssetDistributeResponse.DetailBean.DatasListBean> pieData, String countTotal){
        ArrayList<PieEntry> pieentryList = new ArrayList<>();
        for (int i = 0; i < pieData.size() ; i ++){
            if (!StringUtils.isSameNonEmpty("0", pieData.get(i).getTotals()+""))
                pieentryList.add( new PieEntry( Float.valueOf(pieData.get(i).getTotals()),
                        pieData.get(i).getUseDept()));
        }
        // For a total of "8" the text is "8\n总数量", and indexOf("总") is 2, so the span covers the
        // number and the newline.
        String centerTitle = countTotal + "\n" + "总数量";
        SpannableString s = new SpannableString(centerTitle);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(100, true);
        s.setSpan(span, 0 , centerTitle.indexOf("总"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.pieChart.setPieData(pieentryList, s.toString());
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, AssetDistributeActivity.class);
    }

    @Override
    protected void onRequestSuccess(RequestContent requestEvent, ResponseContent response) {
        super.onRequestSuccess(requestEvent, response);

        this.response = (AssetDistributeResponse) response;
        // The list is filled whenever data rows exist, but the chart also needs a non-null
        // all-total, so the list can show without a chart.
        if(this.response.getDetail() != null && this.response.getDetail().getDatasList() != null)
             adapter.setDataList(this.response.getDetail().getDatasList());
        if(this.response.getDetail() != null && this.response.getDetail().getDatasList() != null && this.response.getDetail().getAllTotal() != null)
        showPieChart(this.response.getDetail().getDatasList(), this.response.getDetail().getAllTotal()+"");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_asset_distribute_activity);

        request = new AssetDistributeRequest();
        // An empty year string is the only filter this screen sends, since it has no picker.
        request.setYearstr("");
        sendRequest(request, AssetDistributeResponse.class);

        adapter = new DistributeAdapter(this);
        binding.listView.setAdapter(adapter);
        binding.pieChart.setupChart();
    }

    @Override
    protected void toolBar(YQToolbar toolBar) {
        super.toolBar(toolBar);
        // "app_title" from the intent is used when it is non-empty; otherwise the resource title
        // applies.
        toolBar.setTitle(
                StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.asset_main_distribute) : getIntent().getStringExtra("app_title")
        );
    }


}

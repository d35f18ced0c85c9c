/*
 * Requests the project distribution figures once and shows them both as a list and as a pie chart
 * with the overall total in its centre. onCreate binds the layout, sends the request, wires the
 * ProjectDistributeAdapter to the list view and sets up the chart. onRequestSuccess shows the
 * empty mask when the reply says there is no data. Otherwise it fills the adapter and draws the
 * chart through showPieChart. The toolbar title comes from the "app_title" extra, with a string
 * resource as the fallback.
 */
package cn.renvetia.function.hatch;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import app.util.StringUtils;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.hatch.adapter.ProjectDistributeAdapter;
import cn.renvetia.model.protocol.hatch.HatchProjectDistributeRequest;
import cn.renvetia.model.protocol.hatch.HatchProjectDistributeResponse;

import com.github.mikephil.charting.data.PieEntry;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PieChartListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目分布图
 */
public class HatchProjectDistributeActivity extends BaseYqActivity {

    private PieChartListBinding binding;
    private ProjectDistributeAdapter adapter;
    private HatchProjectDistributeRequest request;
    private HatchProjectDistributeResponse response;

    public HatchProjectDistributeActivity() {
        new ArrayList<>();
    }

    /**
     * 饼状图渲染
     */
    private void showPieChart(List<HatchProjectDistributeResponse.DetailBean.DataListBean> dataList, String num) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Items whose totals read "0" are skipped, so the chart gets one slice per non-zero item.
        // For example, totals of 5, 0 and 3 give two slices.
        for (int i = 0; i < dataList.size(); i++) {
            if (!StringUtils.isSameNonEmpty("0", "" + dataList.get(i).getTotals())) {   //过滤掉数量为0的项目
                // The slice value comes from the item's proportion and is labelled with its name;
                // totals decide only whether the item is included.
                PieEntry proportion = new PieEntry(Float.valueOf(dataList.get(i).getProportion()), dataList.get(i).getName());
                entries.add(proportion);
            }
        }

        //设置饼状图中心文字格式
        String title = num + "\n总数量";
        SpannableString spannableText = new SpannableString(title);
        AbsoluteSizeSpan bigSpan = new AbsoluteSizeSpan(100, true);
        // The span runs from 0 up to the index of "总". For "12\n总数量" that index is 3, so the span
        // covers "12" and the line break.
        spannableText.setSpan(bigSpan, 0, title.indexOf("总"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.pieChart.setPieData(entries, spannableText.toString());
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, HatchProjectDistributeActivity.class);
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        this.response = (HatchProjectDistributeResponse) response;
        // The string "NO" in haveDatas selects the empty mask; any other value takes the data
        // path.
        if (StringUtils.isSameNonEmpty("NO", this.response.getDetail().getHaveDatas())) {
            binding.loadingMask.showEmpty();
        } else {
            binding.loadingMask.hide();
            // The list and the chart are both fed from the same dataList, but the chart drops the
            // zero-total items while the list keeps them all.
            adapter.setDataList(this.response.getDetail().getDataList());
            // The total is turned into a string for the centre text.
            showPieChart(this.response.getDetail().getDataList(), "" + this.response.getDetail().getAlltotals());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_hatch_project_distribute_activity);
        request = new HatchProjectDistributeRequest();

        binding.executePendingBindings();
        sendRequest(request, HatchProjectDistributeResponse.class);

        //初始化adapter
        adapter = new ProjectDistributeAdapter(this);
        binding.listView.setAdapter(adapter);

        binding.pieChart.setupChart();
    }


    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        // A non-empty "app_title" extra wins; otherwise the fixed project-distribution title is
        // used.
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.hatch_main_project_distribute) : getIntent().getStringExtra("app_title"));
    }
}

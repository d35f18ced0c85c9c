/*
 * Shows service quality ratings as a list and a pie chart, both built from one reply. onCreate
 * sends the request, sets the list adapter, fills a five-color palette and styles the chart.
 * onRequestSuccess feeds the reply's level list to both the adapter and showLevelChart.
 * showLevelChart turns the non-zero levels into slices and writes the overall total, enlarged, in
 * the chart's center.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import app.util.StringUtils;

import com.github.mikephil.charting.formatter.PercentFormatter;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.servicecenter.adapter.ServiceQualityListAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceQualityRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceQualityResponse;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ChartPageBinding;

import java.util.ArrayList;
import java.util.List;

public class ServiceQualityActivity extends BaseYqActivity {

    /**
     * The five colors are given to slices in order. The charting library reuses them from the
     * start when there are more slices than colors.
     */
    public ArrayList<Integer> colorList = new ArrayList<>();

    public static Intent newIntent(Context context) {
        return new Intent(context, ServiceQualityActivity.class);
    }

    private ServiceQualityResponse response;
    private ServiceQualityRequest request;

    private ChartPageBinding binding;
    private ServiceQualityListAdapter adapter;

    @Override
    protected void onRequestSuccess(RequestContent requestParam, ResponseContent responseParam) {
        super.onRequestSuccess(requestParam, responseParam);
        this.response = (ServiceQualityResponse) responseParam;
        adapter.setItems(response.getDetail().getLevelList());
        adapter.notifyDataSetChanged();
        // The total is turned into text with + "" whatever its type, because the center label is
        // built by string concatenation.
        showLevelChart(response.getDetail().getLevelList(), response.getDetail().getTotals() + "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_service_quality_activity);
        request = new ServiceQualityRequest();
        binding.executePendingBindings();
        sendRequest(request, ServiceQualityResponse.class);
        adapter = new ServiceQualityListAdapter(this);
        binding.listView.setAdapter(adapter);
        colorList.add(Color.parseColor("#f7ae66"));
        colorList.add(Color.parseColor("#f2565c"));
        colorList.add(Color.parseColor("#3ed56c"));
        colorList.add(Color.parseColor("#60ceb9"));
        colorList.add(Color.parseColor("#c8e7e3"));

        // An empty no-data text keeps the chart blank until the first reply arrives.
        binding.pieChart.setNoDataText("");
        binding.pieChart.setUsePercentValues(true);//设置显示百分比
        binding.pieChart.setRotationAngle(90);//设置初始角度
        binding.pieChart.getLegend().setEnabled(false);
        binding.pieChart.setDrawCenterText(true);//设置绘制中心圆内的文字

        binding.pieChart.setCenterTextColor(Color.parseColor("#FFFFFF"));//设置中心圆文字颜色
        binding.pieChart.setBackgroundColor(Color.parseColor("#1f2a30"));
        binding.pieChart.setHoleColor(Color.BLACK);//设置中心圆颜色
        binding.pieChart.setTransparentCircleColor(Color.parseColor("#333e44"));//设置透明圆颜色
        // At full opacity the transparent circle becomes a solid ring from 60 to 70 percent of the
        // radius, around the hole.
        binding.pieChart.setTransparentCircleAlpha(255);//设置透明圆透明度
        binding.pieChart.setHoleRadius(60f);//设置中心圆半径
        binding.pieChart.setTransparentCircleRadius(70f);//设置透明圆半径
        binding.pieChart.getDescription().setEnabled(false);//设置描述
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        String appTitle = StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.service_main_service_quality) : getIntent().getStringExtra("app_title");
        toolbar.setTitle(appTitle);
    }

    private void showLevelChart(List<ServiceQualityResponse.DetailBean.LevelListBean> levelList, String totals) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < levelList.size(); i++) {
            // Levels whose total is "0" are skipped, so no empty slice or 0% label is drawn.
            // Colors follow entry order, so a skipped level shifts the colors of the levels after
            // it.
            if (StringUtils.isSameNonEmpty("0", levelList.get(i).getTotals() + ""))
                continue;
            // Every slice, the last one included, uses its level's total as is. The percentages
            // shown are computed from these values.
            entries.add(new PieEntry(Float.valueOf(levelList.get(i).getTotals()).floatValue(), levelList.get(i).getLevel()));
        }

        PieDataSet dataSet = new PieDataSet(entries, "合集");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        dataSet.setColors(colorList);//设置饼糕子区颜色
        com.github.mikephil.charting.data.PieData data = new com.github.mikephil.charting.data.PieData(dataSet);
        // With percent values on, each slice is labeled by its share of the sum. For example,
        // totals 3 and 1 show as 75% and 25%.
        data.setValueFormatter(new PercentFormatter(binding.pieChart));//设置数据样式
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);

        binding.pieChart.setData(data);


        String text = totals + "\n企业总数";
        SpannableString ssBuilder = new SpannableString(text);
        //设置字体大小 true表示单位是dip
        ssBuilder.setSpan(new AbsoluteSizeSpan(100, true), 0, text.indexOf("企"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.pieChart.setCenterText(ssBuilder);

        // Clears any slice highlighted from earlier data, then redraws and animates both axes over
        // 1400 ms.
        binding.pieChart.highlightValues(null);
        binding.pieChart.invalidate();
        binding.pieChart.animateXY(1400, 1400);
    }

}

/*
 * Shows an enterprise's staff breakdown as a pie chart plus a legend list, both filled from one
 * request keyed by the "id" extra. onCreate sends the request, attaches the legend adapter and
 * configures the chart's fixed style and five slice colours. onRequestSuccess gives the same item
 * list to the adapter and to setPieChart. setPieChart drops zero entries, draws the slices as
 * percentages and writes the total in the centre.
 */
package cn.renvetia.function.industry;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.industry.adapter.IndustryEducationAdapter;
import cn.renvetia.model.entity.industry.IndustryEducationVO;
import cn.renvetia.model.protocol.industry.IndustryEducationRequest;
import cn.renvetia.model.protocol.industry.IndustryEducationResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.EducationActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员
 */
public class EducationActivity extends BaseYqActivity {
    private EducationActivityBinding binding;
    private IndustryEducationResponse response;
    private IndustryEducationRequest request;
    private IndustryEducationAdapter adapter;

    public static Intent newIntent(Context context, String qid) {
        Intent intent = new Intent(context, EducationActivity.class);
        intent.putExtra("id", qid);
        return intent;
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // The same list feeds the legend adapter and the chart, so the legend rows line up with
        // the slice colours in order.
        this.response = (IndustryEducationResponse) response;
        adapter.replaceItems(this.response.getDetail().getList());
        setPieChart(this.response.getDetail().getList(), this.response.getDetail().getTotal() + "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_industry_education_activity);
        request = new IndustryEducationRequest();
        request.setEid(getIntent().getStringExtra("id"));
        this.sendRequest(request, IndustryEducationResponse.class);

        adapter = new IndustryEducationAdapter(this);
        binding.legendList.setAdapter(adapter);
        // The colour list is filled once here and reused by setPieChart. Slices are coloured in
        // this order, and the chart cycles back to the first colour after the fifth slice.
        colors.add(Color.parseColor("#f7ae66"));
        colors.add(Color.parseColor("#f2565c"));
        colors.add(Color.parseColor("#3ed56c"));
        colors.add(Color.parseColor("#60ceb9"));
        colors.add(Color.parseColor("#c8e7e3"));
        // With percent values on, each slice shows its share of the sum of the drawn entries. For
        // contents 5 and 3, the slices show 62.5% and 37.5%.
        binding.pieChart.setUsePercentValues(true);
        binding.pieChart.setRotationAngle(90);
        // The chart's own legend is turned off because the legend list beside it plays that role.
        binding.pieChart.getLegend().setEnabled(false);
        binding.pieChart.setDrawCenterText(true);
        binding.pieChart.setCenterTextColor(Color.parseColor("#FFFFFF"));
        binding.pieChart.setBackgroundColor(Color.parseColor("#1f2a30"));
        binding.pieChart.setHoleColor(Color.BLACK);
        binding.pieChart.setTransparentCircleColor(Color.parseColor("#333e44"));
        binding.pieChart.setTransparentCircleAlpha(255);
        binding.pieChart.setHoleRadius(60);
        binding.pieChart.setTransparentCircleRadius(70);
        binding.pieChart.getDescription().setEnabled(false);
    }

    @Override
    protected void toolBar(YQToolbar tBar) {
        super.toolBar(tBar);
        tBar.setTitle(getString(R.string.industry_enterprise_people));
    }

    /**
     * Initialised with the field declaration, so the list exists before onCreate adds the colours.
     */
    public ArrayList<Integer> colors = new ArrayList<Integer>();

    private void setPieChart(List<IndustryEducationVO> rsdata, String total) {
        ArrayList<PieEntry> yValues = new ArrayList<PieEntry>();

        for (int i = 0; i < rsdata.size(); i++) {
            // Only the exact string "0" is skipped, so an item such as "0.0" still becomes a
            // zero-sized entry. Skipped items shift the colour order, so a slice's colour follows
            // its position among the non-zero items.
            if(!TextUtils.equals("0",rsdata.get(i).getContent())){
                yValues.add(new PieEntry(Float.valueOf(rsdata.get(i).getContent()), rsdata.get(i).getTitle()));
            }
        }
        PieDataSet dataSet = new PieDataSet(yValues, "合集");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);
        com.github.mikephil.charting.data.PieData data = new com.github.mikephil.charting.data.PieData(dataSet);
        // The formatter takes the chart so it can append a percent sign to the values the chart
        // has already turned into percentages.
        data.setValueFormatter(new PercentFormatter(binding.pieChart));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        binding.pieChart.setData(data);
        String str = total + "\n人员总数";
        SpannableString spannableString = new SpannableString(str);
        // The size span covers the total and the newline, up to the first character of the suffix.
        // For a total of "8", indexOf returns 2, so indices 0 and 1 are enlarged.
        spannableString.setSpan(new AbsoluteSizeSpan(100, true), 0, str.indexOf("人"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.pieChart.setCenterText(spannableString);
        // Clearing highlights stops a slice selected before the data was replaced from staying
        // raised.
        binding.pieChart.highlightValues(null);
        binding.pieChart.invalidate();
        // The chart is animated on both axes for 1400 ms and made visible only after the data and
        // centre text are set.
        binding.pieChart.animateXY(1400, 1400);
        binding.pieChart.setVisibility(View.VISIBLE);
    }

}

/*
 * Shows counts for two categories, "ONE" and "TWO", chosen with a two-item segment view. A single
 * countsRequest is shared: onCreate sends it for "ONE", and each segment change rewrites its type,
 * rebinds it to the layout and sends it again. Every success fills two rule lists and redraws the
 * pie chart. ruleMode follows the chosen type and decides the chart labels and colours, as well as
 * which screen key goUp and goDown pass to IndustryBaseWrapActivity.
 */
package cn.renvetia.function.industry;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.industry.adapter.IndustryRuleListAdapter;
import cn.renvetia.model.protocol.industry.IndustryTypeCountsListRequest;
import cn.renvetia.model.protocol.industry.IndustryTypeCountsListResponse;
import cn.renvetia.support.view.SegmentView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryTypeChartBinding;

import java.util.ArrayList;

public class TypeCountsActivity extends BaseYqActivity {

    /**
     * Starts as "ONE" to match the default segment 0; it is only ever set to "ONE" or "TWO".
     */
    private String type = "ONE";
    /**
     * Kept in step with type: true for "ONE", false for "TWO".
     */
    private boolean ruleMode = true;
    private IndustryTypeChartBinding binding;
    private IndustryRuleListAdapter oneAdapter;
    private IndustryRuleListAdapter twoAdapter;
    /**
     * A single request object that is mutated in place whenever the segment changes, rather than
     * rebuilt.
     */
    private IndustryTypeCountsListRequest countsRequest;
    private IndustryTypeCountsListResponse countsResponse;

    public static Intent newIntent(Context context){
        return new Intent(context, TypeCountsActivity.class);
    }

    protected void setupSegmentView() {
        binding.segmentView.setVisibility(View.VISIBLE);
        binding.segmentView.addSegment(getString(R.string.industry_type_one), 0);
        binding.segmentView.addSegment(getString(R.string.industry_type_two), 1);
        binding.segmentView.setSegmentDefault(0);
        binding.segmentView.setOnSegmentViewClickListener(new SegmentView.OnSegmentClickListener() {
            @Override
            public void onSegmentClick(View view, int index) {
                // Tapping the segment already selected leaves changeFlag false, so no rebind and
                // no request happen.
                boolean changeFlag = false;
                switch (index) {
                    case 0:
                        if (!"ONE".equals(type)) {
                            type = "ONE";
                            changeFlag = true;
                            ruleMode = true;
                        }
                        break;
                    case 1:
                        if (!"TWO".equals(type)) {
                            type = "TWO";
                            changeFlag = true;
                            ruleMode = false;
                        }
                        break;

                }
                if (changeFlag) {
                    // The new type goes into the shared request, and the binding is flushed at
                    // once so the layout shows it before the response arrives.
                    countsRequest.setType(type);
                    binding.setTypeCounts(countsRequest);
                    binding.executePendingBindings();

                    sendRequest(countsRequest, IndustryTypeCountsListResponse.class);
                }
            }
        });
    }


    /**
     * The layout's toolbar holds the segment view in its title's place, as on the other segment
     * screens; the back arrow is shown in the toolbar's colours.
     */
    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.showNavigation();
    }

    public void goDown(View view) {
        // Opens the wrap screen with "rule_down" in rule mode or "limit_down" otherwise; goUp
        // works the same way with the "_up" keys.
        if (ruleMode) {
            startActivity(IndustryBaseWrapActivity.newIntent(TypeCountsActivity.this, "rule_down"));
        } else {
            startActivity(IndustryBaseWrapActivity.newIntent(TypeCountsActivity.this, "limit_down"));
        }
    }

    public void goUp(View view) {
        if (ruleMode) {
            startActivity(IndustryBaseWrapActivity.newIntent(TypeCountsActivity.this, "rule_up"));
        } else {
            startActivity(IndustryBaseWrapActivity.newIntent(TypeCountsActivity.this, "limit_up"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.yq_industry_typecount_activity);

        countsRequest = new IndustryTypeCountsListRequest();
        countsRequest.setPerPageNums("2");
        countsRequest.setType(type);

        // The layout is bound to the request object, so the fields it shows come from
        // countsRequest.
        binding.setTypeCounts(countsRequest);
        binding.executePendingBindings();
        // Sent before the adapters are created further down, so onRequestSuccess relies on the
        // response arriving after onCreate has finished.
        sendRequest(countsRequest, IndustryTypeCountsListResponse.class);

        setupSegmentView();

        oneAdapter = new IndustryRuleListAdapter(this);
        binding.typeList.setAdapter(oneAdapter);
        twoAdapter = new IndustryRuleListAdapter(this);
        binding.countList.setAdapter(twoAdapter);

        //饼状图
        binding.pieChart.setNoDataText("");
        // Slice values are shown as percentages. With a hole radius of 60 inside a 70 transparent
        // ring, only a band of the pie shows around the centre text.
        binding.pieChart.setUsePercentValues(true);
        binding.pieChart.setRotationAngle(90);
        binding.pieChart.getLegend().setEnabled(false);
        binding.pieChart.setDrawCenterText(true);
        binding.pieChart.setCenterTextColor(Color.parseColor("#FFFFFF"));
        binding.pieChart.setBackgroundColor(Color.parseColor("#1f2a30"));
        binding.pieChart.setHoleColor(Color.BLACK);
        binding.pieChart.setTransparentCircleColor(Color.parseColor("#333e44"));
        binding.pieChart.setTransparentCircleAlpha(255);
        binding.pieChart.setHoleRadius(60f);
        binding.pieChart.setTransparentCircleRadius(70f);
        binding.pieChart.getDescription().setEnabled(false);
    }

    /**
     * Takes the two category totals and the overall total as strings. Float.valueOf throws on a
     * null or non-numeric value.
     */
    private void updatePieChart(String one, String two, String total){
        ArrayList<PieEntry> entries = new ArrayList<>();
        String yShangStr, yXiaStr;
        if (ruleMode) {
            yShangStr = "规上";
            yXiaStr = "规下";
        } else {
            yShangStr = "限上";
            yXiaStr = "限下";
        }

        // A zero total adds no slice and hides its list wrapper. For example, one="30" and two="0"
        // give a single "规上30" slice at 100%, and countWrap is hidden.
        if (Float.valueOf(one) != 0) {
            entries.add(new PieEntry(Float.valueOf(one), yShangStr + one));
            binding.typeWrap.setVisibility(View.VISIBLE);
        } else {
            binding.typeWrap.setVisibility(View.GONE);
        }

        if (Float.valueOf(two) != 0) {
            entries.add(new PieEntry(Float.valueOf(two), yXiaStr + two));
            binding.countWrap.setVisibility(View.VISIBLE);
        } else {
            binding.countWrap.setVisibility(View.GONE);
        }

        PieDataSet set = new PieDataSet(entries, "合计");
        set.setSliceSpace(3f);
        set.setSelectionShift(5f);
        // Colours are applied to the entries in order. When only the second total is non-zero, its
        // single slice takes the first colour; in rule mode, one="0" and two="5" draw the one
        // slice in rgb(192,220,0).
        ArrayList<Integer> colors = new ArrayList<>();
        if (ruleMode) {
            colors.add(Color.rgb(192, 220, 0));
            colors.add(Color.rgb(255, 136, 39));
        } else {
            colors.add(Color.rgb(254, 70, 70));
            colors.add(Color.rgb(237, 186, 45));
        }

        set.setColors(colors);

        PieData data = new PieData(set);
        // PercentFormatter prints each slice's share, so totals of 30 and 10 are labelled 75% and
        // 25%.
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter(binding.pieChart));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        binding.pieChart.setData(data);
        binding.pieChart.setCenterText(total + "\n合计");
        // Clears any slice selected before the redraw, then invalidates and animates the new data.
        binding.pieChart.highlightValues(null);
        binding.pieChart.invalidate();
        binding.pieChart.animateXY(1400, 1400);
    }

    @Override
    protected void onRequestSuccess(RequestContent requestInfo, ResponseContent resp) {
        super.onRequestSuccess(requestInfo, resp);

        // Used for the first load and for every segment change, since both send the same request.
        // It expects getDetail to be present in every response.
        countsResponse = (IndustryTypeCountsListResponse) resp;

        oneAdapter.setItems(countsResponse.getDetail().getLISTONE());
        oneAdapter.notifyDataSetChanged();
        twoAdapter.setItems(countsResponse.getDetail().getLISTTWO());
        twoAdapter.notifyDataSetChanged();
        updatePieChart(countsResponse.getDetail().getTOTALONE(), countsResponse.getDetail().getTOTALTWO(), countsResponse.getDetail().getTOTAL());
    }

    public static Drawable getStatusDrawable(String status) {
        // Maps the status codes "1" to "4" to their backgrounds, and any other code gets the same
        // drawable as "2". A null status throws, since a switch on a null String does.
        Drawable statusBg = null;
        switch (status) {
            case "1":
                statusBg = CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_industry_production_bg);
                break;
            case "2":
                statusBg = CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_industry_build_bg);
                break;
            case "3":
                statusBg = CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_industry_prepare_bg);
                break;
            case "4":
                statusBg = CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_industry_stop_bg);
                break;
            default:
                statusBg = CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_industry_build_bg);
                break;

        }
        return statusBg;
    }
}

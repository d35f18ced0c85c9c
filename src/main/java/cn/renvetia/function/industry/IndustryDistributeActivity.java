/*
 * Draws the enterprise distribution for one year: a horizontal legend list of histogram rows plus
 * a line chart, both filled from one IndustryDistributeResponse. onCreate sends the first request
 * for the current year. The toolbar's this-year and last-year segments change the year on the same
 * request object and resend it. Each reply reaches onRequestSuccess, which rebuilds the legend
 * rows, the chart points and the unit caption from the returned list.
 */
package cn.renvetia.function.industry;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.industry.adapter.IndustryChartPalette;
import cn.renvetia.function.industry.adapter.VerticalHistogramAdapter;
import cn.renvetia.model.entity.industry.IndustryDistributeVO;
import cn.renvetia.model.protocol.industry.IndustryDistributeRequest;
import cn.renvetia.model.protocol.industry.IndustryDistributeResponse;
import cn.renvetia.support.view.SegmentView;
import cn.renvetia.support.view.histogram.HistogramData;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.LineChartBinding;

import app.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 行业 - 分布
 */

public class IndustryDistributeActivity extends BaseYqActivity {
    private LineChartBinding binding;
    private VerticalHistogramAdapter adapter;
    /**
     * Formats four-digit years for the initial selectedYear and both segment labels.
     */
    private SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    private Date today = new Date();
    /**
     * Starts at the current year and is replaced on each segment click before being written into
     * request.
     */
    private String selectedYear = yearFormat.format(today);
    /**
     * One request object is reused for every load; only its year is changed between sends.
     */
    private IndustryDistributeRequest request;

    public static Intent newIntent(Context context) {
        return new Intent(context, IndustryDistributeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_industry_distribute_activity);

        request = new IndustryDistributeRequest();
        // Year taken from Calendar here, while the segment labels use yearFormat; both give the
        // current calendar year.
        request.setYear(Calendar.getInstance().get(Calendar.YEAR)+"");
        sendRequest(request, IndustryDistributeResponse.class);
        adapter = new VerticalHistogramAdapter(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.legendList.setLayoutManager(linearLayoutManager);
        binding.legendList.setAdapter(adapter);
    }

    @Override
    protected void toolBar(YQToolbar toolBar) {
        super.toolBar(toolBar);
        toolBar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title"))?getString(R.string.industry_distribute):getIntent().getStringExtra("app_title"));

        // 设置今年去年
        final Calendar today = Calendar.getInstance();
        final String thisYear = yearFormat.format(today.getTime());

        today.add(Calendar.YEAR,-1);
        final String lastYear = yearFormat.format(today.getTime());

        toolBar.showSegmentView(thisYear + "年", lastYear + "年", 0);

        // 点击切换今年去年
        toolBar.setSegmentViewClick(new SegmentView.OnSegmentClickListener() {

            @Override
            public void onSegmentClick(View view, final int index) {

                // Index 1 picks last year; 0 and any other index fall back to this year.
                switch (index) {
                    case 0:
                        selectedYear = thisYear;
                        break;
                    case 1:
                        selectedYear = lastYear;
                        break;
                    default:
                        selectedYear = thisYear;
                }
                // 切换年度
                request.setYear(selectedYear);
                sendRequest(request, IndustryDistributeResponse.class);
            }
        });
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);


        // The cast holds because both requests this activity sends ask for
        // IndustryDistributeResponse.
        IndustryDistributeResponse o = (IndustryDistributeResponse) response;
        List<IndustryDistributeVO> items = o.getList();

        List<HistogramData> hgs = new ArrayList<>();
        List<BarEntry> barEntries = new ArrayList<>();
        List<String> xEntries = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();

        // First pass finds the largest total, skipping empty totals; a total that is not an
        // integer makes parseInt throw. For totals "12", "" and "30" the result is 30.
        int longestWidth = 0;
        for (int i = 0, size = items.size(); i < size; i++) {
            IndustryDistributeVO vo = items.get(i);
            if (TextUtils.isEmpty(vo.getTotal())) {
                continue;
            }
            longestWidth = Math.max(longestWidth, Integer.parseInt(vo.getTotal()));
        }

        // Second pass skips the same empty totals but keeps the original index i for palette
        // colour and chart x positions, so in the example above the two rows use colours 0 and 2
        // and x values 0 and 2.
        for (int i = 0, size = items.size(); i < size; i++) {
            if(TextUtils.isEmpty(items.get(i).getTotal()))
            {
                continue;
            }
            IndustryDistributeVO vo = items.get(i);

            HistogramData.HistogramDataBuilder builder = new HistogramData.HistogramDataBuilder();
            builder.setColor(IndustryChartPalette.getPalette().get(i));
            builder.setValue(Integer.parseInt(vo.getTotal()));
            builder.setDescription(vo.getTotal());
            builder.setLabel(vo.getName());
            // Every row carries the same value, the largest total, in its timestamp field.
            builder.setTimestamp((long) longestWidth);

            hgs.add(builder.build());
            barEntries.add(new BarEntry(i, Float.parseFloat(items.get(i).getTotal())));
            // A line point is added only when output is non-empty, so the line can have fewer
            // points than there are rows.
            if (!TextUtils.isEmpty(items.get(i).getOutput())) {
                entries.add(new Entry(i, Float.parseFloat(items.get(i).getOutput())));
            }

            xEntries.add(vo.getName());
        }
        adapter.replaceItems(hgs);

        // The unit caption uses the first item's output unit and is skipped when the list is
        // empty.
        if(CommonUtil.nonEmptyList(items))
            binding.titleText.setText("（单位："+items.get(0).getOutputUnit()+"元 ）");
        binding.lineChart.setChartData(entries, xEntries,"", "");
    }
}

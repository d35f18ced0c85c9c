/*
 * Shows the incubation results as a text list and as a horizontal bar chart. A single growth
 * request is sent in onCreate. Its response either shows an empty container sized to the screen or
 * fills both adapters from the same list. Each bar's value is the parsed total of an item. All
 * bars share one scale unit computed from every value.
 */
package cn.renvetia.function.hatch;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import app.util.MathUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.hatch.adapter.GrowthAdapter;
import cn.renvetia.function.industry.adapter.IndustryChartPalette;
import cn.renvetia.function.industry.adapter.VerticalHistogramAdapter;
import cn.renvetia.model.protocol.hatch.HatchGrowthRequest;
import cn.renvetia.model.protocol.hatch.HatchGrowthResponse;
import cn.renvetia.support.view.histogram.HistogramData;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ScrollListBinding;

import java.util.ArrayList;
import java.util.List;

/*
 * 孵化成果
 * */

public class HatchGrowthActivity extends BaseYqActivity {

    private ScrollListBinding binding;
    private GrowthAdapter listAdapter;
    private HatchGrowthRequest growthRequest;
    private HatchGrowthResponse growthResponse;

    private VerticalHistogramAdapter histogramAdapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, HatchGrowthActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_hatch_growth_activity);

        // This is the only request sent here, and it is sent once with no refresh.
        growthRequest = new HatchGrowthRequest();
        binding.executePendingBindings();
        sendRequest(growthRequest, HatchGrowthResponse.class);

        listAdapter = new GrowthAdapter(this);
        binding.dataList.setAdapter(listAdapter);

        histogramAdapter = new VerticalHistogramAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(histogramAdapter);


    }


    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent responseContent) {
        super.onRequestSuccess(request, responseContent);
        // Every response is cast to the growth response, because this activity sends no other
        // request.
        growthResponse = (HatchGrowthResponse) responseContent;

        if (growthResponse.getList().size() == 0) {
            binding.emptyContainer.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = binding.emptyContainer.getLayoutParams();
            // The empty container is the screen height minus 60 dp. If getScreenHeight returns
            // 1920 and dpToPx(60) returns 180, it is 1740 px tall.
            layoutParams.height = ScreenUtils.getScreenHeight() - ScreenUtils.dpToPx(60);
            binding.emptyContainer.setLayoutParams(layoutParams);
            binding.dataList.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.emptyContainer.setVisibility(View.GONE);
            binding.dataList.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            listAdapter.setDataList(growthResponse.getList());

            List<HatchGrowthResponse.ListBean> beanList = growthResponse.getList();
            if (CommonUtil.isEmptyList(beanList)) {
                return;
            }
            // values[i] lines up with list index i. Totals that parseDoubleSafe cannot read come
            // out as whatever that method returns for them.
            double[] values = new double[beanList.size()];
            int i = 0;
            for (HatchGrowthResponse.ListBean bean : beanList) {
                values[i++] = StringUtils.parseDoubleSafe(bean.getTotals());
            }

            // One scale unit, computed from all values, is given to every bar so the bars share a
            // common scale.
            Long timestamp = MathUtils.getScaleUnit(values);
            List<HistogramData> dataList = new ArrayList<>();

            for (i = 0; i < beanList.size(); i++) {
                HatchGrowthResponse.ListBean bean = beanList.get(i);
                // A null item is skipped, but i still advances. Color and value stay keyed to the
                // list position, so the bars after it keep their own palette color.
                if (bean == null) {
                    continue;
                }
                HistogramData.HistogramDataBuilder builder = new HistogramData.HistogramDataBuilder();
                // The palette color is chosen by list index, so the third item always gets palette
                // entry 2.
                Integer color = IndustryChartPalette.getPalette().get(i);
                builder.setColor(color);
                // The bar value is the parsed total, truncated to an integer. The description shows
                // the raw string.
                builder.setValue((int) values[i]);
                builder.setTimestamp(timestamp);
                builder.setDescription(bean.totals);
                builder.setLabel(bean.name);
                dataList.add(builder.build());
            }
            histogramAdapter.setDataList(dataList);
        }
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        // newIntent puts no app_title extra, so intents made by it fall back to the string
        // resource title.
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.hatch_main_growth) : getIntent().getStringExtra("app_title"));
    }
}

/*
 * Lists yearly enterprise entries under numbered rows and keeps a footer that holds a horizontal
 * bar chart of enterprise counts. createFootView builds the footer binding and its inner
 * RecyclerView, which is backed by a VerticalHistogramAdapter. bindYearChart later fills that
 * footer's title and replaces the chart's bars. bindYearChart uses the footer binding, so it has
 * to run only after createFootView. Tapping a row opens IndustryEnterpriseMainActivity for that
 * year entry.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.industry.IndustryEnterpriseMainActivity;
import cn.renvetia.model.entity.industry.IndustryEnterpriseYearChartVO;
import cn.renvetia.model.entity.industry.IndustryEnterpriseYearVO;
import cn.renvetia.model.protocol.industry.IndustryEnterpriseYearChartResponse;
import cn.renvetia.support.view.histogram.HistogramData;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryEnterpriseYearBinding;
import com.renvetia.yq_parks.binding.RecyclerTextBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业年度信息适配器
 */

public class IndustryAgeAdapter extends LoadMoreAdapter<IndustryEnterpriseYearVO> {
    /**
     * Kept to start activities from row clicks, so it needs to be a context that can launch
     * activities.
     */
    private Context activityContext;
    /**
     * Created once in the constructor and reused by every footer inflation, so new chart data
     * reaches it through replaceItems.
     */
    private VerticalHistogramAdapter chartAdapter;
    /**
     * Set only in createFootView; it stays null until the footer view has been created.
     */
    private RecyclerTextBinding ageFirstBinding;

    public IndustryAgeAdapter(Context context) {
        super(context);
        this.activityContext = context;
        chartAdapter = new VerticalHistogramAdapter(context);
    }

    @Override
    protected View createFootView(Context context, ViewGroup parent) {
        // Each footer creation replaces the stored binding, so bindYearChart always writes to the
        // most recently created footer.
        ageFirstBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.yq_industry_age_list_first_item, parent, false);
        ageFirstBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        ageFirstBinding.recyclerView.setAdapter(chartAdapter);
        return ageFirstBinding.getRoot();
    }

    /**
     * 绑定 表格数据
     *
     * @param chartResponse 企业年度table数据
     */
    public void bindYearChart(IndustryEnterpriseYearChartResponse chartResponse) {
        // Reads the total and chart list from the response detail and writes them into the footer
        // binding, which must already exist.
        String enterpriseTotal = chartResponse.getDetail().getEnterpriseTotal();
        ageFirstBinding.titleText.setText("企业总数 ：" + enterpriseTotal + "家");
        List<IndustryEnterpriseYearChartVO> chartsData = chartResponse.getDetail().getChartsDatas();
        List<HistogramData> dataList = new ArrayList<>();
        // The first pass finds the largest TOTAL and skips empty values. For totals "3", "" and
        // "12", maxData becomes 12. A non-numeric TOTAL makes Integer.parseInt throw.
        int maxData = 0;
        for (IndustryEnterpriseYearChartVO chartVO : chartsData) {
            if (!TextUtils.isEmpty(chartVO.getTOTAL()))
                maxData = Math.max(maxData, Integer.parseInt(chartVO.getTOTAL()));
        }

        // The second pass builds one bar per chart entry in list order, using TOTAL for both title
        // and description and TYPE as the label.
        for (int i = 0; i < chartsData.size(); i++) {
            IndustryEnterpriseYearChartVO chartVO = chartsData.get(i);
            HistogramData.HistogramDataBuilder builder = new HistogramData.HistogramDataBuilder();
            // Bar colours are taken by index from the shared palette, so bar i uses palette entry
            // i.
            builder.setColor(IndustryChartPalette.getPalette().get(i));
            builder.setTitle(chartVO.getTOTAL());
            // Every bar gets the same maxData value through setTimestamp.
            builder.setTimestamp(maxData);
            builder.setDescription(chartVO.getTOTAL());
            builder.setLabel(chartVO.TYPE);
            dataList.add(builder.build());
        }
        chartAdapter.replaceItems(dataList);
    }

    public static class AgeViewHolder extends RecyclerView.ViewHolder {
        private IndustryEnterpriseYearBinding binding;

        public AgeViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        IndustryEnterpriseYearBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_industry_age_list_item, parent, false);
        AgeViewHolder holder = new AgeViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AgeViewHolder viewHolder = (AgeViewHolder) holder;
        viewHolder.binding.setYearData(getItems().get(position));
        // Numbers rows from 1 as two digits: position 0 shows "01", position 8 shows "09" and
        // position 9 shows "10".
        if (position < 9) {
            viewHolder.binding.yearText.setText("0" + (position + 1));
        } else {
            viewHolder.binding.yearText.setText("" + (position + 1));
        }
        // The click reads the item again at the captured position when tapped and passes its
        // YEMI00 value to the activity intent.
        viewHolder.binding.container.setOnClickListener(v -> {
            activityContext.startActivity(IndustryEnterpriseMainActivity.newIntent(activityContext, getItems().get(position).getYEMI00()));
        });
        // Applies the pending binding now, so the row shows the new item before the next frame.
        viewHolder.binding.executePendingBindings();
    }


}

/*
 * Shows case entries in a list, with a chart of yearly totals as the load-more footer.
 * createFootView inflates and styles the chart and keeps its binding in headBinding. setChartData
 * later fills that same chart, so it depends on createFootView having run first. Item rows are
 * inflated and bound through data binding, like the other list adapters here.
 */
package cn.renvetia.function.hatch.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.industry.adapter.VerticalHistogramAdapter;
import cn.renvetia.model.protocol.hatch.HatchCaseResponse;
import cn.renvetia.support.view.fancychart.ChartStyle;
import cn.renvetia.support.view.fancychart.data.ChartData;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FancyChartBinding;
import com.renvetia.yq_parks.binding.HatchCaseItemBinding;

public class CaseAdapter extends LoadMoreAdapter<HatchCaseResponse.ListBean> {

    /**
     * Assigned only in createFootView, so it stays null until the LoadMoreAdapter base asks for
     * that view.
     */
    private FancyChartBinding headBinding;

    public CaseAdapter(Context context) {
        super(context);
        new VerticalHistogramAdapter(context);
    }

    @Override
    protected View createFootView(Context context, ViewGroup parent) {
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.yq_hatch_case_head_item, parent, false);


        ChartStyle style = headBinding.chart.getChartStyle();
        style.setAxisColor(Color.parseColor("#aeaebe"));
        style.setLabelTextSize(18);
        style.setXLabelColor(Color.parseColor("#aeaebe"));
        style.setYLabelColor(Color.parseColor("#aeaebe"));
        style.setLabelMargin(25);
        // The alpha byte is 00, so the chart background is fully transparent and shows whatever
        // lies behind it.
        style.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        style.setPointRadius(5);

        return headBinding.getRoot();
    }

    /**
     * Builds two series from the response: one from each entry's first dataList total and one from
     * its second, each labelled with the entry's year plus the 年 suffix. Every entry needs at
     * least two dataList items and numeric totals, or get or parseInt throws. An empty list leaves
     * maxY at 0, so every tick sits at 0.
     */
    public void setChartData(HatchCaseResponse object) {
        ChartData chartData = new ChartData("#62c1f9");
        ChartData chartData2 = new ChartData("#ffcd47");

        int maxY = 0;
        for (int i = 0; i < object.getList().size(); i++) {
            // Reads the list back to front, so the last response entry lands at x = 0 and the
            // first at the right end.
            HatchCaseResponse.ListBean obje = object.getList().get(object.getList().size() - 1 - i);
            chartData.addMark(i, Integer.parseInt(obje.getDataList().get(0).getTotals()));
            chartData.addTickD(i, obje.getYears() + "年");
            chartData2.addMark(i, Integer.parseInt(obje.getDataList().get(1).getTotals()));
            chartData2.addTickD(i, obje.getYears() + "年");

            // Tracks the largest allTotals value, which sizes the y axis.
            if (Integer.parseInt(obje.getAllTotals()) > maxY)
                maxY = Integer.parseInt(obje.getAllTotals());
        }

        // Round the largest total up to a multiple of ten for the axis ticks.
        maxY = (int) (Math.ceil(maxY / 10.0) * 10);

        // Adds ten y ticks, from 0 up to nine tenths of maxY. maxY is a multiple of ten, so maxY /
        // 10 divides exactly: a largest total of 47 becomes 50, giving ticks 0, 5, 10 … 45.
        for (int i = 0; i < 10; i++) {
            chartData.addTickE(maxY / 10 * i, maxY / 10 * i + "个");
        }
        // Both series go to the same chart view: first the one built from dataList index 0, then
        // the one from index 1.
        headBinding.chart.setData(chartData);
        headBinding.chart.setData(chartData2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        HatchCaseItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_hatch_case_list_item, parent, false);
        CaseViewHolder viewHolder = new CaseViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CaseViewHolder holder = (CaseViewHolder) viewHolder;
        holder.binding.setItem(getItems().get(position));
        holder.binding.executePendingBindings();
    }

    public static class CaseViewHolder extends RecyclerView.ViewHolder {
        private HatchCaseItemBinding binding;
        public CaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Shows check entries in a list, with a single-series chart of monthly scores as the load-more
 * footer. createFootView inflates and styles the chart and keeps its binding in headBinding, which
 * setChartData then fills. The footer view must therefore exist before setChartData is called.
 * Rows are inflated and bound through data binding.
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
import cn.renvetia.model.protocol.hatch.HatchDetailResponse;
import cn.renvetia.support.view.fancychart.ChartStyle;
import cn.renvetia.support.view.fancychart.data.ChartData;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FancyChartBinding;
import com.renvetia.yq_parks.binding.HatchDetailItemBinding;

public class DetailAdapter extends LoadMoreAdapter<HatchDetailResponse.ListBean> {

    /**
     * Assigned only in createFootView, and null before then.
     */
    private FancyChartBinding headBinding;

    public DetailAdapter(Context context) {
        super(context);
        new VerticalHistogramAdapter(context);
    }

    @Override
    protected View createFootView(Context context, ViewGroup parent) {
        // Reuses the chart layout of the case adapter; only the axis colour differs.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.yq_hatch_case_head_item, parent, false);


        ChartStyle style = headBinding.chart.getChartStyle();
        style.setAxisColor(Color.parseColor("#0faa9a"));
        style.setLabelTextSize(18);
        style.setXLabelColor(Color.parseColor("#aeaebe"));
        style.setYLabelColor(Color.parseColor("#aeaebe"));
        style.setLabelMargin(25);
        style.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        style.setPointRadius(5);

        return headBinding.getRoot();
    }

    /**
     * Plots each entry's score against its month label. Scores must be numeric strings, or
     * parseInt throws. An empty list still gets the y ticks, with an empty series.
     */
    public void setChartData(HatchDetailResponse object) {
        ChartData chartData = new ChartData("#274344");

        for (int i = 0; i < object.getList().size(); i++) {
            // Walks the list back to front and places points from x = 1. With three entries, the
            // last lands at 1 and the first at 3.
            HatchDetailResponse.ListBean obje = object.getList().get(object.getList().size() - 1 - i);
            chartData.addMark(i + 1, Integer.parseInt(obje.getScore()));
            chartData.addTickD(i + 1, obje.getMonth());
        }

        // Eleven fixed y ticks, from 0 to 100 in steps of 10, whatever the scores are.
        for (int i = 0; i <= 10; i++) {
            chartData.addTickE(i * 10, (10 * i) + "");
        }
        headBinding.chart.setData(chartData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        HatchDetailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_hatch_check_list_item, parent, false);
        DetailViewHolder viewHolder = new DetailViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        DetailViewHolder holder = (DetailViewHolder) viewHolder;
        holder.binding.setItem(getItems().get(position));
        holder.binding.executePendingBindings();
    }

    public static class DetailViewHolder extends RecyclerView.ViewHolder {
        private HatchDetailItemBinding binding;
        public DetailViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Shows the service analysis as a row of histogram columns, one per list item, each taking an
 * equal share of the screen width. Each bind first sets the column width. It then feeds the item's
 * total, the year from setYear and a palette colour into the item's HistogramView.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.industry.adapter.IndustryChartPalette;
import cn.renvetia.model.protocol.servicecenter.ServiceAnalyseResponse;
import cn.renvetia.support.view.histogram.HistogramData;
import cn.renvetia.support.view.histogram.HistogramView;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceAnalyseItemBinding;

/**
 * 辅导受理分析
 */
public class ServiceAnalyseAdapter extends LoadMoreAdapter<ServiceAnalyseResponse.ListBean> {
    private Context context;
    /**
     * Used as the histogram timestamp and stays 0 until setYear is called, so set it before the
     * rows are bound.
     */
    private int year;

    public ServiceAnalyseAdapter(Context context) {
        super(context);
        String[] colors = {"#75c8e9", "#f0b367", "#e55f5a"};
        this.context = context;
        setFootState(2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        ServiceAnalyseItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_service_analyse_chart_item, parent, false);
        AnalyseViewHolder holder = new AnalyseViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public void setYear(int year)
    {
        this.year = year;
    }

    /**
     * Divides the screen width by the item count, so it must only be called while the list has
     * items. For example, 1080 px over 4 items gives 270 px per column, and integer division drops
     * any remainder.
     */
    public int getItemWidth() {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        return displayMetrics.widthPixels / this.getItems().size();
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnalyseViewHolder viewHolder = (AnalyseViewHolder) holder;
        ServiceAnalyseResponse.ListBean listBean = getItems().get(position);
        viewHolder.binding.setItem(listBean);
        ViewGroup.LayoutParams layoutParms = viewHolder.binding.container.getLayoutParams();
        // Every column gets the same computed width, and the height stays as the layout gave it.
        layoutParms.width = getItemWidth();
        layoutParms.height = layoutParms.height;
        viewHolder.binding.container.setLayoutParams(layoutParms);
        double[] values = {Double.parseDouble(listBean.getDone()), Double.parseDouble(listBean.getDoing()), Double.parseDouble(listBean.getUndo())};
        // Rows past the palette size, or with an empty total, leave their histogram unchanged.
        if (position < IndustryChartPalette.getPalette().size() && !TextUtils.isEmpty(listBean.getTotals())) {
            HistogramView histogramView = viewHolder.binding.histogram;
            HistogramData.HistogramDataBuilder builder = new HistogramData.HistogramDataBuilder();
            builder.setTimestamp((long) year);
            // The total must be an integer string, or parseInt throws NumberFormatException.
            builder.setValue( Integer.parseInt(listBean.getTotals()));
            // The colour is chosen by row position, so row n uses palette entry n.
            builder.setColor(IndustryChartPalette.getPalette().get(position));
            builder.setTitle("#373e44");
            histogramView.setHistogramVO(builder.build());
        }
        viewHolder.binding.executePendingBindings();
    }

    public static class AnalyseViewHolder extends RecyclerView.ViewHolder {
        public ServiceAnalyseItemBinding binding;
        public AnalyseViewHolder(View itemView) {
            super(itemView);
        }
    }
}

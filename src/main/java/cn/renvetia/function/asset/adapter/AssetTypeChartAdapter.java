/*
 * Feeds a RecyclerView of histogram bars, one per asset type. Each item view is sized so that up
 * to eight bars fit across the screen width. Its HistogramView gets the item's totals as the
 * value, a palette color picked by position, and the current maxValue passed through the builder's
 * setTimestamp. setMaxValue has to be called before items are bound, because each bind reads
 * whatever maxValue holds at that moment.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.industry.adapter.IndustryChartPalette;
import cn.renvetia.model.protocol.asset.AssetTypeAnalysetResponse;
import cn.renvetia.support.view.histogram.HistogramData;
import cn.renvetia.support.view.histogram.HistogramView;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetTypeAnalyseBinding;

public class AssetTypeChartAdapter extends LoadMoreAdapter<AssetTypeAnalysetResponse.ListBean> {

    private Context activityContext;
    /**
     * Stays 0 until setMaxValue is called. Every bar bound afterwards passes this value to
     * setTimestamp.
     */
    private int maxValue;
    public AssetTypeChartAdapter(Context context) {
        super(context);
        activityContext = context;
        setFootState(2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AssetTypeAnalyseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_asset_analyse_chart_item, parent, false);
        ChartViewHolder viewHolder = new ChartViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * 获取每个子元素的宽度
     */
    public int getItemWidth() {
        DisplayMetrics metrics = activityContext.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        if (getItems().size() < 8) {
            return screenWidth / getItems().size();
        }
        return screenWidth / 8;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChartViewHolder viewHolder = (ChartViewHolder) holder;
        AssetTypeAnalysetResponse.ListBean item = getItems().get(position);
        viewHolder.binding.setItem(item);

        ViewGroup.LayoutParams params = viewHolder.binding.containerLayout.getLayoutParams();
        // The width is recomputed on each bind because the item count, and so the slot width, can
        // change between binds.
        params.width = getItemWidth();

        viewHolder.binding.containerLayout.setLayoutParams(params);
        // A bar is drawn only when the position has a palette color and totals is non-empty.
        // Otherwise the HistogramView is not reset, so a recycled holder keeps whatever bar it
        // showed before.
        if (position < IndustryChartPalette.getPalette().size() && !TextUtils.isEmpty(item.getTotals())) {
            // totals must be a plain integer string; any other text makes Integer.parseInt throw
            // NumberFormatException.
            int totals = Integer.parseInt(item.getTotals());
            HistogramView histogramView = viewHolder.binding.histogramView;
            HistogramData.HistogramDataBuilder builder = new HistogramData.HistogramDataBuilder();
            builder.setTimestamp(maxValue);
            builder.setValue(totals);
            builder.setColor(IndustryChartPalette.getPalette().get(position));
            histogramView.setHistogramVO(builder.build());
        }
        viewHolder.binding.executePendingBindings();
    }

    public static class ChartViewHolder extends RecyclerView.ViewHolder {
        public AssetTypeAnalyseBinding binding;
        public ChartViewHolder(View itemView) {
            super(itemView);
        }
    }
}

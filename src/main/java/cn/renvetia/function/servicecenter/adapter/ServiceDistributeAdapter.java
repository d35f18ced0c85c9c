/*
 * Binds service-distribution entries to chart rows, one histogram per item. Each bind builds a
 * HistogramData from the item's totals, a palette color chosen by position, and the adapter-wide
 * value set through setValue, then hands it to the row's HistogramView. Rows bound before setValue
 * is called use the default value of 0.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.industry.adapter.IndustryChartPalette;
import cn.renvetia.model.protocol.servicecenter.ServiceDistributeResponse;
import cn.renvetia.support.view.histogram.HistogramData;
import cn.renvetia.support.view.histogram.HistogramView;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceDistributeItemBinding;

public class ServiceDistributeAdapter extends LoadMoreAdapter<ServiceDistributeResponse.ListBean> {

    /**
     * Shared by all rows and passed as the histogram timestamp; it stays 0 until setValue is
     * called.
     */
    private int value;

    public ServiceDistributeAdapter(Context context) {
        super(context);
        String[] strings = {"#75c8e9", "#f0b367", "#e55f5a"};
        setFootState(2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {

        final ServiceDistributeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_service_distribute_chart_item, parent, false);

        final DistributeViewHolder viewHolder = new DistributeViewHolder(binding.getRoot());
        viewHolder.binding = binding;

        return viewHolder;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        DistributeViewHolder viewHolder = (DistributeViewHolder) holder;

        ServiceDistributeResponse.ListBean bean = getItems().get(position);
        viewHolder.binding.setItem(bean);

        HistogramView view = viewHolder.binding.histogram;

        HistogramData.HistogramDataBuilder builder = new HistogramData.HistogramDataBuilder();

        builder.setTimestamp(value);
        // Totals arrive as text; Integer.parseInt throws NumberFormatException for null or
        // non-numeric values.
        builder.setValue(Integer.parseInt(bean.getTotals()));
        // The color is taken from the palette by row position, so the row at position n uses
        // palette entry n.
        builder.setColor(IndustryChartPalette.getPalette().get(position));
        builder.setTitle("#373e44");
        view.setHistogramVO(builder.build());

        // Applies the new item to the row's views immediately instead of on the next frame.
        viewHolder.binding.executePendingBindings();
    }

    public static class DistributeViewHolder extends RecyclerView.ViewHolder {

        public ServiceDistributeItemBinding binding;

        public DistributeViewHolder(View itemView) {
            super(itemView);
        }
    }

}

/*
 * Shows vertical histogram columns side by side, one HistogramData per column. Each bind sizes its
 * column from getItemWidth, so up to six columns share the screen width. It then hands the data to
 * the histogram view and sets the label and description texts directly.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.support.view.histogram.HistogramData;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.VerticalHistogramItemBinding;

public class VerticalHistogramAdapter extends LoadMoreAdapter<HistogramData> {

    private Context activityContext;
    public VerticalHistogramAdapter(Context context) {
        super(context);
        this.activityContext=context;
        setFootState(2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        VerticalHistogramItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.yq_chart_vertical_histogram_item, parent, false);
        VerticalHistogramViewHolder holder = new VerticalHistogramViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * 条目宽度：屏幕最多平分给 6 个条目
     */
    public int getItemWidth(){
        // The width in pixels of the whole display, not of the RecyclerView.
        int screenwidth = activityContext.getResources().getDisplayMetrics().widthPixels;
        // Divides the width by the item count, up to a maximum of six. At 1080 px, 4 items give
        // 270 each and 10 items give 180 each. An empty list would divide by zero, so the result
        // only has meaning once items exist.
        if(getItems().size()<=6){
            return screenwidth/getItems().size();
        }else {
            return screenwidth/6;
        }

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VerticalHistogramViewHolder holder = (VerticalHistogramViewHolder) viewHolder;
        ViewGroup.LayoutParams params=holder.binding.chartContainer.getLayoutParams();
        // Set on every bind because holders are reused and the width changes with the item count.
        params.width=getItemWidth();
        holder.binding.chartContainer.setLayoutParams(params);
        holder.binding.histogram.setHistogramVO(getItem(position));
        holder.binding.textView2.setText(getItem(position).getDescription());
        holder.binding.textView1.setText(getItem(position).getLabel());


        holder.binding.executePendingBindings();
    }

    public static class VerticalHistogramViewHolder extends RecyclerView.ViewHolder {
        public VerticalHistogramItemBinding binding;

        public VerticalHistogramViewHolder(View itemView) {
            super(itemView);
        }
    }

}

/*
 * Shows each item's monthly fees as a bar chart inside one RecyclerView row.
 * onCreateItemViewHolder inflates a data-bound layout and stores its binding in the holder.
 * onBindItemViewHolder builds the bar data from the item's fee list, styles the chart and axes,
 * then attaches the data. buildBarData also overwrites the shared months field, so
 * onBindItemViewHolder copies that array into a local before the X-axis formatter captures it, and
 * each chart keeps labels from its own row.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.property.PropertySourceListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertySourceItemBinding;

import java.util.ArrayList;
import java.util.List;

public class FeeChartAdapter extends LoadMoreAdapter<PropertySourceListResponse.ListBean> {
    public FeeChartAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        PropertySourceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_property_source_list_item, parent, false);
        // The holder keeps the binding so that binding can reach the chart and set the item
        // without view lookups.
        ChartViewHolder holder = new ChartViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ChartViewHolder chartViewHolder = (ChartViewHolder) holder;
        // This call must come before the next line, because buildBarData is what fills months for
        // this row.
        BarData data = buildBarData(getItems().get(position));
        // buildBarData creates a new array on every call, so this local keeps this row's months
        // even after another row's bind replaces the field.
        final String[] rowMonths = months;
        chartViewHolder.binding.setSourceItem(getItems().get(position));

        //设置显示格式
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                // Values that round to zero draw no label. For example, 0.4 rounds to 0 and shows
                // nothing, while 0.5 rounds to 1 and shows "0.5".
                if (Math.round(v) == 0) {
                    return "";
                } else {
                    return v + "";
                }
            }
        });

        //设置柱状图上数值的颜色
        data.setValueTextColor(Color.BLACK);
        //取消 Description显示
        chartViewHolder.binding.chart.getDescription().setEnabled(false);
        //不显示背景
        chartViewHolder.binding.chart.setDrawGridBackground(false);
        //取消 图例
        chartViewHolder.binding.chart.getLegend().setEnabled(false);
        // The Y-axis animation runs again on every bind, including when a recycled row is rebound.
        chartViewHolder.binding.chart.animateY(1000);
        //设置X轴
        XAxis xAxis = chartViewHolder.binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setGridColor(Color.parseColor("#E8E8E8"));
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                // X values are entry indexes 0..n-1, so the label is that entry's month followed by 月.
                int index = Math.round(v);
                // Axis positions outside the entry range get an empty label. For example, with
                // three months, a value that rounds to 3 or -1 shows nothing.
                if (index < 0 || index >= rowMonths.length) {
                    return "";
                }
                return rowMonths[index] + "月";
            }
        });

        YAxis leftY = chartViewHolder.binding.chart.getAxisLeft();
        // Both Y axes are disabled, so the chart draws only bars, value labels and the X axis.
        leftY.setEnabled(false);
        leftY.setDrawAxisLine(true);
        leftY.setGridColor(Color.parseColor("#E8E8E8"));

        YAxis rightY = chartViewHolder.binding.chart.getAxisRight();
        rightY.setEnabled(false);
        rightY.setDrawAxisLine(true);
        rightY.setGridColor(Color.parseColor("#E8E8E8"));

        // Data is attached after all formatters and axes are configured, so the first draw already
        // uses them.
        chartViewHolder.binding.chart.setData(data);
        // This forces the setSourceItem values onto the views now, so a recycled row doesn't
        // briefly show the previous item's text.
        chartViewHolder.binding.executePendingBindings();
        chartViewHolder.binding.chart.setVisibility(View.VISIBLE);
    }

    public static class ChartViewHolder extends RecyclerView.ViewHolder {
        private PropertySourceItemBinding binding;

        public ChartViewHolder(View itemView) {
            super(itemView);
        }
    }

    private String[] months;

    /**
     * Each fee record becomes one bar at x = its index, with its fee parsed as a float. getFeeList
     * must return an ArrayList, or the cast throws. Each fee must be numeric text, or
     * Float.parseFloat throws.
     */
    private BarData buildBarData(PropertySourceListResponse.ListBean modes) {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<PropertySourceListResponse.ListBean.FeeListBean> feelist =
                (ArrayList<PropertySourceListResponse.ListBean.FeeListBean>) modes.getFeeList();
        List<String> list = new ArrayList();
        for (int i = 0; i < feelist.size(); i++) {
            barEntries.add(new BarEntry(i, Float.parseFloat(feelist.get(i).getFee())));
            list.add(feelist.get(i).getMonth());
        }
        // The array has one slot per fee record, so months[i] is the label for the bar at x = i.
        months = new String[list.size()];
        list.toArray(months);

        // The data set label is never seen, because the legend is disabled in
        // onBindItemViewHolder.
        BarDataSet barDataSet = new BarDataSet(barEntries, "New DataSet ");

        barDataSet.setColor(Color.parseColor("#1ac88d"));
        barDataSet.setHighLightColor(Color.rgb(203, 203, 203));
        List<IBarDataSet> les = new ArrayList<>();
        les.add(barDataSet);
        BarData barData = new BarData(les);
        //设置柱状图宽度
        barData.setBarWidth(0.4f);
        //设置柱状图上数值的显示大小
        barData.setValueTextSize(9f);
        return barData;
    }

}

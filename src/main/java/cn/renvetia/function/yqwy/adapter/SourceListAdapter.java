/*
 * Draws one bar chart per fee record, with one bar for each month in the record's fee list. Each
 * bind first builds the chart data, which also refills the month labels shared across the adapter.
 * Only then does it configure the x axis from those labels, so these two steps must stay in that
 * order. Fees at or below zero are drawn as zero-height bars, and value labels that round to zero
 * are left blank.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.yqwy.YqwySourceListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;
import cn.renvetia.view.StringArrayAxisFormatter;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.YqwySourceChartBinding;

import java.util.ArrayList;
import java.util.List;

public class SourceListAdapter extends LoadMoreAdapter<YqwySourceListResponse.ListBean> {
    /**
     * Month labels of the most recently bound item. Each buildBarData call rewrites them, and the
     * x axis setup for the same item reads them straight afterwards.
     */
    private String[] xLabels;

    public SourceListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        YqwySourceChartBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_wy_source_list_item, parent, false);
        SourceListViewHolder holder = new SourceListViewHolder(itemBinding.getRoot());
        holder.binding = itemBinding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SourceListViewHolder sourceViewHolder = (SourceListViewHolder) holder;

        // 设置表格动画
        sourceViewHolder.binding.barChart.setScaleEnabled(false);
        sourceViewHolder.binding.barChart.getDescription().setEnabled(false);
        sourceViewHolder.binding.barChart.setDrawGridBackground(false);
        sourceViewHolder.binding.barChart.getLegend().setEnabled(false);
        // Bars grow upward over 1000 ms on every bind.
        sourceViewHolder.binding.barChart.animateY(1000);

        // Must come before the x axis setup below, because it fills the xLabels array that the
        // axis reads.
        BarData barData = buildBarData(getItems().get(position));

        // 设置x坐标样式
        XAxis xAxis = sourceViewHolder.binding.barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        // One label per month, so for example twelve fee entries give twelve labels.
        xAxis.setLabelCount(xLabels.length);
        xAxis.setXOffset(0f);
        xAxis.setGridColor(Color.parseColor("#E8E8E8"));
        xAxis.setValueFormatter(new StringArrayAxisFormatter(xLabels));

        // 设置左侧y坐标样式

        YAxis leftAxis = sourceViewHolder.binding.barChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setGridColor(Color.parseColor("#E8E8E8"));
        // Starting the left axis at zero matches the clamping of non-positive fees to zero bars.
        leftAxis.setAxisMinimum(0f);

        // 设置右侧y坐标样式
        YAxis rightAxis = sourceViewHolder.binding.barChart.getAxisRight();
        // Only the left axis is drawn. The right axis is configured but hidden.
        rightAxis.setEnabled(false);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setGridColor(Color.parseColor("#E8E8E8"));
        rightAxis.setAxisMinimum(0f);

        sourceViewHolder.binding.setSource(getItems().get(position));
        barData.setValueTextColor(Color.BLACK);
        barData.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // Rounding only decides whether a label is blanked. For example, 0.4 rounds to 0
                // and shows nothing, while 2.5 rounds to 3 but still prints as "2.5" because the
                // raw float is shown.
                int point = Math.round(value);
                if (point == 0) return "";
                return value + "";
            }
        });

        sourceViewHolder.binding.barChart.setData(barData);
        // Applies the pending source binding now, before the chart is made visible.
        sourceViewHolder.binding.executePendingBindings();

        sourceViewHolder.binding.barChart.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one bar entry per fee at x equal to its index, so the bars sit at 0, 1, 2 and so on
     * and line up with xLabels by that same index.
     */
    private BarData buildBarData(YqwySourceListResponse.ListBean items) {
        List<BarEntry> yValues = new ArrayList<>();
        ArrayList<YqwySourceListResponse.ListBean.FeeListBean> feeList = (ArrayList<YqwySourceListResponse.ListBean.FeeListBean>) items.getFeeList();
        List<String> tmpList = new ArrayList<>();
        for (int j = 0; j < feeList.size(); j++) {
            // Each fee string is parsed as a float, and a non-numeric string makes parseFloat
            // throw. A zero or negative fee, such as "-3", becomes a zero-height bar rather than a
            // bar below the axis.
            if (Float.parseFloat(feeList.get(j).getFee()) > 0) {
                yValues.add(new BarEntry(j, Float.parseFloat(feeList.get(j).getFee())));
            } else {
                yValues.add(new BarEntry(j, 0f));
            }
            tmpList.add(feeList.get(j).getMonth());
        }

        // The label array has exactly as many entries as there are fees, one month per bar.
        xLabels = new String[tmpList.size()];
        tmpList.toArray(xLabels);

        BarDataSet dataSet;
        dataSet = new BarDataSet(yValues, "New DataSet ");
        dataSet.setColor(Color.parseColor("#1ac88d"));
        dataSet.setHighLightColor(Color.rgb(203, 203, 203));
        ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        BarData data = new BarData(dataSets);
        // Bar width is a fraction of the one-unit gap between x positions, so 0.4 leaves space
        // between neighbouring bars.
        data.setBarWidth(0.4f);
        data.setValueTextSize(9f);

        return data;
    }

    public static class SourceListViewHolder extends RecyclerView.ViewHolder {
        private YqwySourceChartBinding binding;

        public SourceListViewHolder(View itemView) {
            super(itemView);
        }
    }
}

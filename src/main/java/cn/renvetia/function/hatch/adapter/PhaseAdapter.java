/*
 * Shows phase entries as rows, with a horizontal bar chart of the same entries as the load-more
 * footer. The constructor creates the chart's VerticalHistogramAdapter, createFootView places it
 * in a horizontal RecyclerView, and setPhaseData replaces its bars. Bars and rows both take
 * colours from IndustryChartPalette by list index, so row n's indicator matches bar n when both
 * come from the same list.
 */
package cn.renvetia.function.hatch.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.function.industry.adapter.IndustryChartPalette;
import cn.renvetia.function.industry.adapter.VerticalHistogramAdapter;
import cn.renvetia.model.protocol.hatch.HatchPhaseResponse;
import cn.renvetia.support.view.histogram.HistogramData;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.HatchPhaseItemBinding;
import com.renvetia.yq_parks.binding.RecyclerBinding;

import java.util.ArrayList;
import java.util.List;

public class PhaseAdapter extends LoadMoreAdapter<HatchPhaseResponse.ListBean> {
    private RecyclerBinding headBinding;

    /**
     * Created in the constructor, so setPhaseData can fill it before or after the footer view
     * exists.
     */
    private VerticalHistogramAdapter headAdapter;
    public PhaseAdapter(Context context) {
        super(context);
        headAdapter = new VerticalHistogramAdapter(context);
    }



    @Override
    protected View createFootView(Context context, ViewGroup parent) {
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.yq_hatch_settled_head_item, parent, false);
        headBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        headBinding.recyclerView.setAdapter(headAdapter);
        return headBinding.getRoot();
    }


    /**
     * Builds one bar per non-null entry. When CommonUtil.isEmptyList reports the list empty, it
     * returns early and the bars from the previous call stay.
     */
    public void setPhaseData(HatchPhaseResponse data) {
        List<HatchPhaseResponse.ListBean> list = data.getList();
        if (CommonUtil.isEmptyList(list)) {
            return;
        }
        double[] chartData = new double[list.size()];
        // sum ends up as the largest numeric total. Entries with an empty total are skipped, and
        // any other non-numeric total makes parseInt throw.
        int sum = 0;
        for (HatchPhaseResponse.ListBean each : list) {
            if (!TextUtils.isEmpty(each.getTotals())) {
                sum = Math.max(sum, Integer.parseInt(each.getTotals()));
            }
        }
        List<HistogramData> histograms = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HatchPhaseResponse.ListBean item = list.get(i);
            // Skipping a null entry still advances i, so colours stay tied to list positions,
            // matching onBindItemViewHolder.
            if (item == null) continue;
            HistogramData.HistogramDataBuilder each = new HistogramData.HistogramDataBuilder();
            // Entries past the palette's size get no colour here, so the builder's default
            // applies.
            if (i < IndustryChartPalette.getPalette().size()) {
                each.setColor(IndustryChartPalette.getPalette().get(i));
            }
            // An empty total becomes 0, while the description keeps the raw string. For example,
            // totals "3", "" and "8" give values 3, 0 and 8, sum 8, and descriptions "3", "" and
            // "8".
            each.setValue(TextUtils.isEmpty(item.getTotals()) ? 0 : Integer.parseInt(item.getTotals()));
            // Every bar gets the same largest total through setTimestamp.
            each.setTimestamp(sum);
            each.setDescription(item.getTotals());
            each.setLabel(item.name);
            histograms.add(each.build());
        }
        headAdapter.replaceItems(histograms);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        HatchPhaseItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_hatch_phase_list_item, parent, false);
        PhaseViewHolder viewHolder = new PhaseViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PhaseViewHolder holder = (PhaseViewHolder) viewHolder;
        holder.binding.setItem(getItems().get(position));
        // Rows past the palette's size keep the indicator background the view already had.
        if (position < IndustryChartPalette.getPalette().size()) {
            holder.binding.indicator.setBackgroundColor(IndustryChartPalette.getPalette().get(position));
        }
        holder.binding.executePendingBindings();
    }

    public static class PhaseViewHolder extends RecyclerView.ViewHolder {
        private HatchPhaseItemBinding binding;
        public PhaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}

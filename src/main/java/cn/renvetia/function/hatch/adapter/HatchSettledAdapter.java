/*
 * Lists settled entries in a RecyclerView through LoadMoreAdapter, with a bar chart in the footer
 * view. createFootView inflates the chart layout and keeps its MyBarChart, which setChartData
 * later fills from a HatchSettledResponse with one bar per list entry. Item rows bind each
 * ListBean and take a background color from IndustryChartPalette by position.
 */
package cn.renvetia.function.hatch.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.industry.adapter.IndustryChartPalette;
import cn.renvetia.model.protocol.hatch.HatchSettledResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;
import cn.renvetia.view.MyBarChart;

import com.github.mikephil.charting.data.BarEntry;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BarChartBinding;
import com.renvetia.yq_parks.binding.HatchSettledItemBinding;

import java.util.ArrayList;
import java.util.List;

public class HatchSettledAdapter extends LoadMoreAdapter<HatchSettledResponse.ListBean> {

    private BarChartBinding headBinding;
    /**
     * Set only in createFootView, so setChartData needs createFootView to have run first; until
     * then chart is null and setChartData throws.
     */
    private MyBarChart chart;


    public HatchSettledAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createFootView(Context context, ViewGroup parent) {
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.yq_hatch_settled_head, parent, false);
        chart = headBinding.chart;
        return headBinding.getRoot();
    }

    public void setChartData(HatchSettledResponse settledReponse) {
        chart.configureChart();
        List<BarEntry> entries = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        List<HatchSettledResponse.ListBean> lists = settledReponse.getList();
        // Bar x values are list indexes, and labels follow in the same order. Example: entries
        // with name "A", totals "3" and name "B", totals "7.5" give bars (0, 3.0) and (1, 7.5)
        // labeled "A" and "B". A totals string that is not a number makes Float.parseFloat throw
        // NumberFormatException, and an empty list passes empty entries and labels.
        for (int i = 0; i < lists.size(); i++) {
            entries.add(new BarEntry(i, Float.parseFloat(lists.get(i).getTotals())));
            labels.add(lists.get(i).getName());
        }
        chart.setChartData(entries, labels, "", "");
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        HatchSettledItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_hatch_settled_list_item, parent, false);
        SettledViewHolder viewHolder = new SettledViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int i) {
        SettledViewHolder vw = (SettledViewHolder) holder;
        vw.binding.setItem(getItems().get(i));
        // Only rows whose index is below the palette size get a palette color. If the palette held
        // 5 colors, rows 5 and later would keep the background they already had.
        if (i < IndustryChartPalette.getPalette().size())
            vw.binding.container.setBackgroundColor(IndustryChartPalette.getPalette().get(i));
        vw.binding.executePendingBindings();
    }

    static public class SettledViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set straight after construction in onCreateItemViewHolder.
         */
        private HatchSettledItemBinding binding;

        public SettledViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Draws tax revenue as horizontal bars. addDataList turns revenue records into bar items on one
 * shared scale and writes the axis labels into the header binding. It returns the items rather
 * than storing them; onBindItemViewHolder shows them once the caller puts them in the adapter.
 * createFootView creates the header binding, so it must run before addDataList, because the field
 * is null until then.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.MathUtils;
import app.util.StringUtils;
import cn.renvetia.model.entity.industry.IndustryTaxRevenueVO;
import cn.renvetia.support.view.HistogramHorizontalView;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.HistogramHorizontalBinding;
import com.renvetia.yq_parks.binding.StringListBinding;

import java.util.ArrayList;
import java.util.List;

public class IndustryTaxHistogramAdapter extends LoadMoreAdapter<HistogramHorizontalView.HorizontalHistogramItem> {
    /**
     * Binding for the axis-label header. It is set only by createFootView and then written by
     * addDataList.
     */
    private StringListBinding binding;

    public IndustryTaxHistogramAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createFootView(Context context, ViewGroup parent) {
        binding=DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.yq_industry_tax_header_item, parent, false);
        return binding.getRoot();
    }

    public List<HistogramHorizontalView.HorizontalHistogramItem> addDataList(List<IndustryTaxRevenueVO> list) {
        if(list==null||list.size()==0){
            // Returns null, not an empty list, for null or empty input, and leaves the axis labels
            // unchanged.
            return null;
        }

        double[] work=new double[list.size()];
        int tt=0;
        for(IndustryTaxRevenueVO vo:list){
            work[tt]=StringUtils.parseDoubleSafe(vo.getContent());
            tt++;
        }
        // unit is computed once from all parsed values, so every bar below is measured against the
        // same maximum.
        long unit=MathUtils.getScaleUnit(work);
        // 刻度：0 到 unit 分为五段
        List<String> vl=new ArrayList<>();
        for(int i = 0; i < 6; i++){
            // unit/5 is long division. With unit 1000 the labels are 0, 200, 400, 600, 800, 1000.
            // With unit 12 they are 0, 2, 4, 6, 8, 10, so the top label can fall short of unit.
            vl.add((i * (unit / 5)) + "");
        }
        binding.setStringList(vl);

        List<HistogramHorizontalView.HorizontalHistogramItem> topList=new ArrayList<>();



        for(int x=0;x<list.size();x++){
            IndustryTaxRevenueVO sub=list.get(x);
            // Records beyond the palette's size get no bar. colorAt(x) picks from
            // IndustryChartPalette.colors, wrapping around by its length.
            if(x<IndustryChartPalette.getPalette().size()){
                // The label joins title and content with no space, then a space and the km value.
                // The bar length is the parsed content measured against unit.
                topList.add(new HistogramHorizontalView.HorizontalHistogramItem(
                        "hh",sub.getTitle()+""+sub.getContent()+" "+sub.getKm(),
                        StringUtils.parseDoubleSafe(sub.getContent()),unit,
                        IndustryChartPalette.colorAt(x)));
            }


        }

        return topList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        HistogramHorizontalBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.yq_chart_horizontail_histogram_item, parent, false);
        TaxHistogramViewHolder holder = new TaxHistogramViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TaxHistogramViewHolder holder = (TaxHistogramViewHolder) viewHolder;
        holder.binding.chartView.setHistogramViewVO(getItem(position));
        holder.binding.executePendingBindings();
    }

    public static class TaxHistogramViewHolder extends RecyclerView.ViewHolder {
        private HistogramHorizontalBinding binding;

        public TaxHistogramViewHolder(View itemView) {
            super(itemView);
        }
    }
}

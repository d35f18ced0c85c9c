/*
 * Fills each row of the purchase analysis list with a bound item and a background color chosen by
 * position. Colors given through setColors win; without them the shared IndustryChartPalette is
 * used.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.function.industry.adapter.IndustryChartPalette;
import cn.renvetia.model.protocol.asset.AssetBuyAnalyseResponse;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetBuyAnalyseItemBinding;

import java.util.List;

public class BuyAnalyseAdapter extends ListBaseAdapter<AssetBuyAnalyseResponse.DetailBean.DatasListBean> {

    /**
     * Colors in row order; when non-empty it must hold an entry for every position, since
     * get(position) is called for each row.
     */
    private List<Integer> colors;

    public BuyAnalyseAdapter(Context context) {
        super(context);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row stores its holder as the root view's tag, so a recycled convertView hands the
        // same binding back.
        BuyAnalyseHolder holder;
        if (convertView == null) {
            holder = new BuyAnalyseHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_bug_analyse_item, parent, false);
            holder.binding.getRoot().setTag(holder);
        } else holder = (BuyAnalyseHolder) convertView.getTag();

        if (CommonUtil.nonEmptyList(colors)) {
            holder.binding.rootView.setBackgroundColor(colors.get(position));
        } else if (position < IndustryChartPalette.getPalette().size()) {
            holder.binding.rootView.setBackgroundColor(IndustryChartPalette.getPalette().get(position));
        }

        holder.binding.setItem(items.get(position));
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class BuyAnalyseHolder {
        public AssetBuyAnalyseItemBinding binding;
    }
}

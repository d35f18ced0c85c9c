/*
 * Builds legend-style rows for asset type analysis, reusing each row's data binding through a
 * holder kept in the view tag. Each row's divider is colored with the palette entry at the same
 * position. That is the same position-to-color mapping AssetTypeChartAdapter uses for its bars, so
 * row i and bar i of the same list share a color.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.industry.adapter.IndustryChartPalette;
import cn.renvetia.model.protocol.asset.AssetTypeAnalysetResponse;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetTypeAnalyseItemBinding;

public class AssetTypeListAdapter extends ListBaseAdapter<AssetTypeAnalysetResponse.ListBean> {

    public AssetTypeListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View view, ViewGroup group) {
        TypeListViewHolder viewHolder;
        if (view == null) {
            viewHolder = new TypeListViewHolder();
            AssetTypeAnalyseItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(group.getContext()),
                    R.layout.yq_asset_type_list_item, group, false);
            viewHolder.binding = binding;
            view = binding.getRoot();
            view.setTag(viewHolder);
        } else {
            viewHolder = (TypeListViewHolder) view.getTag();
        }

        // Rows past the end of the palette get no new color, so a recycled row keeps the divider
        // color it had before.
        if (position < IndustryChartPalette.getPalette().size()) {
            viewHolder.binding.viewDivider.setBackgroundColor(IndustryChartPalette.getPalette().get(position));
        }
        viewHolder.binding.setItem(items.get(position));
        viewHolder.binding.executePendingBindings();
        return viewHolder.binding.getRoot();
    }

    public static class TypeListViewHolder {
        public AssetTypeAnalyseItemBinding binding;
    }
}

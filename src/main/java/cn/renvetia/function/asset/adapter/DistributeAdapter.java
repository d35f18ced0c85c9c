/*
 * Binds the distribution list rows, each with its data item and a palette color chosen by
 * position, reusing rows through a holder kept in the root view's tag.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.industry.adapter.IndustryChartPalette;
import cn.renvetia.model.protocol.asset.AssetDistributeResponse;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetDistributeBinding;

public class DistributeAdapter extends ListBaseAdapter<AssetDistributeResponse.DetailBean.DatasListBean> {

    public DistributeAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view tags its root with the holder, so a recycled convertView yields the holder
        // and binding made for it.
        DistributeHolder holder;
        if (convertView == null) {
            holder = new DistributeHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_distribute_item, parent, false);
            holder.binding.getRoot().setTag(holder);
        } else holder = (DistributeHolder) convertView.getTag();

        // Rows beyond the palette size get no color here, so their content view keeps its existing
        // background.
        if (position < IndustryChartPalette.getPalette().size()) {
            holder.binding.contentView.setBackgroundColor(IndustryChartPalette.getPalette().get(position));
        }

        holder.binding.setDatasItem(items.get(position));
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class DistributeHolder {
        public AssetDistributeBinding binding;
    }
}

/*
 * Shows growth entries in a ListView-style adapter: it reuses each row's data binding through the
 * view tag and binds the entry at that position.
 */
package cn.renvetia.function.hatch.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.hatch.HatchGrowthResponse;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.HatchGrowthListItemBinding;

public class GrowthAdapter extends ListBaseAdapter<HatchGrowthResponse.ListBean> {

    public GrowthAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GrowthViewHolder holder;
        if (convertView == null) {
            holder = new GrowthViewHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_hatch_growth_list_item, parent, false);
            // The holder is stored as the tag, so a recycled convertView yields its binding
            // without inflating again.
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (GrowthViewHolder) convertView.getTag();
        }

        holder.binding.setGrowthItem(items.get(position));
        // Applies the new entry at once, so a recycled row never briefly shows the old one.
        holder.binding.executePendingBindings();

        return holder.binding.getRoot();
    }

    public static class GrowthViewHolder {
        public HatchGrowthListItemBinding binding;
    }
}

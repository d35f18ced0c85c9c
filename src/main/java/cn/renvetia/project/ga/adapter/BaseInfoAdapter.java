/*
 * Renders project base info rows through a ListView-style adapter. getView inflates a data-bound
 * row once, keeps its binding in a holder stored as the row's tag, and on reuse takes that holder
 * back from the tag before binding the item at the given position.
 */
package cn.renvetia.project.ga.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.ga.GaProjectBaseInfoResponse;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.GaProjectBaseInfoBinding;

/**
 * 项目基本信息列表适配器。
 */
public class BaseInfoAdapter extends ListBaseAdapter<GaProjectBaseInfoResponse.ListBean> {

    public BaseInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseInfoViewHolder holder;
        // A null convertView means there is no row to recycle, so a fresh binding is inflated;
        // otherwise the tag set below already holds the holder.
        if (convertView == null) {
            holder = new BaseInfoViewHolder();
            GaProjectBaseInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_ga_bus_base_info_list_item, parent, false);
            holder.binding = binding;
            binding.getRoot().setTag(holder);
        } else {
            holder = (BaseInfoViewHolder) convertView.getTag();
        }

        holder.binding.setProject(items.get(position));
        // Applies the new item at once, so a recycled row does not briefly show the previous
        // item's values.
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class BaseInfoViewHolder {
        public GaProjectBaseInfoBinding binding;
    }
}

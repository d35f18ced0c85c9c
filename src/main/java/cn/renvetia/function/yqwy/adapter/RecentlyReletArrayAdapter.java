/*
 * ListView version of the recent relet list, using the same item layout as RecentlyReletAdapter.
 * Rows are reused through a holder kept in the view tag.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.yqwy.YqwyRecentlyReletListResponse;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.YqwyRecentlyReletItemBinding;

public class RecentlyReletArrayAdapter extends ListBaseAdapter<YqwyRecentlyReletListResponse.ListBean> {

    public RecentlyReletArrayAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecentlyReletHolder holder;
        if (convertView == null) {
            holder = new RecentlyReletHolder();
            YqwyRecentlyReletItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.yq_wy_recently_relet_list_item, parent, false);
            // Storing the holder in the tag lets a recycled row skip inflation and keep its
            // binding.
            binding.getRoot().setTag(holder);
            holder.binding = binding;
        } else {
            // Any convertView passed in is assumed to carry this holder in its tag.
            holder = (RecentlyReletHolder) convertView.getTag();
        }

        holder.binding.setItem(items.get(position));
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class RecentlyReletHolder {
        public YqwyRecentlyReletItemBinding binding;
    }
}

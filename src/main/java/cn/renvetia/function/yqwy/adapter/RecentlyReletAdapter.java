/*
 * RecyclerView adapter that binds recent relet entries to their list item layout through data
 * binding.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.yqwy.YqwyRecentlyReletListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.YqwyRecentlyReletItemBinding;

public class RecentlyReletAdapter extends LoadMoreAdapter<YqwyRecentlyReletListResponse.ListBean> {

    public RecentlyReletAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        YqwyRecentlyReletItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.yq_wy_recently_relet_list_item, parent, false);
        RecentlyReletViewHolder holder = new RecentlyReletViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecentlyReletViewHolder viewHolder = (RecentlyReletViewHolder) holder;
        // The bindings are run right away, so the row shows the new item in this pass and not in a
        // later frame.
        viewHolder.binding.setItem(getItems().get(position));
        viewHolder.binding.executePendingBindings();
    }

    public static class RecentlyReletViewHolder extends RecyclerView.ViewHolder {
        private YqwyRecentlyReletItemBinding binding;

        public RecentlyReletViewHolder(View itemView) {
            super(itemView);
        }
    }
}

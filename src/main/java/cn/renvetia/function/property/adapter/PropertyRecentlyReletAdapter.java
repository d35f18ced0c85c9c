/*
 * Binds recently-relet entries into rows of a paged RecyclerView list with data binding.
 * onCreateItemViewHolder inflates the row layout and keeps its binding in the holder, and
 * onBindItemViewHolder sets the row's ListBean on that binding. No click handling is attached.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.property.PropertyRecentlyReletListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.RecentlyReletItemBinding;

public class PropertyRecentlyReletAdapter extends LoadMoreAdapter<PropertyRecentlyReletListResponse.ListBean> {

    public PropertyRecentlyReletAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        RecentlyReletItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_recently_relet_list_item, parent, false);
        ReletViewHolder viewHolder = new ReletViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReletViewHolder reletViewHolder = (ReletViewHolder) holder;
        // executePendingBindings applies the new item now rather than on the next frame, so a
        // reused row does not show its previous item while it is laid out.
        reletViewHolder.binding.setItem(getItems().get(position));
        reletViewHolder.binding.executePendingBindings();
    }

    public static class ReletViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set right after construction in onCreateItemViewHolder; binding a row depends on it
         * being non-null.
         */
        private RecentlyReletItemBinding binding;

        public ReletViewHolder(View itemView) {
            super(itemView);
        }
    }
}

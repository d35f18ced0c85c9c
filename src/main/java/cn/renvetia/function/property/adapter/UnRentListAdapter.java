/*
 * Binds each unrented item to a data-bound list row. onCreateItemViewHolder inflates the row
 * layout and stores its binding in the holder. onBindItemViewHolder sets the item at that position
 * and flushes the binding at once, so the row shows the new item's values before it is drawn.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.property.PropertyUnRentListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyUnRentItemBinding;

/**
 * 未租赁列表适配器
 */
public class UnRentListAdapter extends LoadMoreAdapter<PropertyUnRentListResponse.ListBean> {

    public UnRentListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        PropertyUnRentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_unrent_list_item, parent, false);
        UnRentViewHolder holder = new UnRentViewHolder(binding.getRoot());
        // The holder keeps the binding so each rebind can set a new item without looking views up
        // again.
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        UnRentViewHolder mViewHolder = (UnRentViewHolder) holder;
        mViewHolder.binding.setItem(getItems().get(position));
        // Pending binding changes are applied now, so a recycled row doesn't show the previous
        // item's values for a frame.
        mViewHolder.binding.executePendingBindings();
    }

    public static class UnRentViewHolder extends RecyclerView.ViewHolder {
        private PropertyUnRentItemBinding binding;

        public UnRentViewHolder(View itemView) {
            super(itemView);
        }
    }
}

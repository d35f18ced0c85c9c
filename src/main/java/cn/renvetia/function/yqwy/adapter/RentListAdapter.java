/*
 * Binds rent room records into list rows through data binding. The row layout does all the display
 * work, and the adapter adds no click handling of its own.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.yqwy.YqwyRentListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.RentRoomBinding;

public class RentListAdapter extends LoadMoreAdapter<YqwyRentListResponse.RentRoom> {

    public RentListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        RentRoomBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_wy_rent_list_item, parent, false);
        RentListViewHolder holder = new RentListViewHolder(itemBinding.getRoot());
        holder.binding = itemBinding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        RentListViewHolder rentListViewHolder = (RentListViewHolder) holder;
        // With recycling switched off, each holder stays with the position it was bound for
        // instead of being reused elsewhere.
        rentListViewHolder.setIsRecyclable(false);
        // The record is read by position from the adapter's current list and handed whole to the
        // binding.
        final YqwyRentListResponse.RentRoom bean = getItems().get(position);
        rentListViewHolder.binding.setRentRoom(bean);
    }

    public interface RentListListener {
    }

    public void setListener(RentListListener listener) {
    }

    /**
     * Holds the binding inflated in onCreateItemViewHolder. The field is assigned right after
     * construction, not in the constructor.
     */
    public static class RentListViewHolder extends RecyclerView.ViewHolder {

        public RentRoomBinding binding;

        public RentListViewHolder(View itemView) {
            super(itemView);
        }
    }
}

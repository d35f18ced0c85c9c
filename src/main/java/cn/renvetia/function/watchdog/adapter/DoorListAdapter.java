/*
 * Supplies RecyclerView rows for the openable doors through the paging base adapter: a row view is
 * inflated once with its data binding, the binding rides on the holder, and each bind hands the
 * binding one door item from the base adapter's list.
 */
package cn.renvetia.function.watchdog.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.watchdog.WatchDogDoorListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.WatchDogDoorItemBinding;

/**
 * Rows of the doors the user may open.
 */
public class DoorListAdapter extends LoadMoreAdapter<WatchDogDoorListResponse.ListBean> {

    public DoorListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        WatchDogDoorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_dog_door_list_item, parent, false);
        DoorHolder holder = new DoorHolder(binding.getRoot());
        // Keeping the binding on the holder lets a recycled row be rebound without looking its
        // views up again.
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        DoorHolder doorHolder = (DoorHolder) holder;
        doorHolder.binding.setItem(getItems().get(position));
        // Applies the item now, so a reused row never shows the previous door for a frame.
        doorHolder.binding.executePendingBindings();
    }

    public static class DoorHolder extends RecyclerView.ViewHolder {
        private WatchDogDoorItemBinding binding;

        public DoorHolder(View itemView) {
            super(itemView);
        }
    }
}

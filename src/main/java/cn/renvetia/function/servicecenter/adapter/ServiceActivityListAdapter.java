/*
 * Shows a paged list of service activities as cards, with one data-binding layout for every row.
 * onCreateItemViewHolder inflates the card and stores its binding in the holder.
 * onBindItemViewHolder hands the list item to the binding and wires the card tap to open the
 * detail screen for that item's master key.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.servicecenter.ActivityDetailActivity;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceActivityItemBinding;

public class ServiceActivityListAdapter extends LoadMoreAdapter<ServiceActivityListResponse.ListBean> {
    /**
     * Kept so the click handler can start the detail activity.
     */
    private Context context;

    public ServiceActivityListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        ServiceActivityItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_service_activity_list_item, parent, false);
        ServiceActivityViewHolder serviceActivityViewHolder = new ServiceActivityViewHolder(binding.getRoot());
        // The holder keeps the binding so the bind step can set the item and reach cardView
        // directly.
        serviceActivityViewHolder.binding = binding;
        return serviceActivityViewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceActivityViewHolder serviceActivityViewHolder = (ServiceActivityViewHolder) holder;
        serviceActivityViewHolder.binding.setItem(getItems().get(position));
        // The item is read again at click time through the position captured at bind. Its master
        // key is the only data passed to the detail screen.
        serviceActivityViewHolder.binding.cardView.setOnClickListener(v -> {
            context.startActivity(ActivityDetailActivity.newIntent(context, getItems().get(position).getMasterKey()));
        });


    }

    public static class ServiceActivityViewHolder extends RecyclerView.ViewHolder {
        public ServiceActivityItemBinding binding;

        public ServiceActivityViewHolder(View itemView) {
            super(itemView);
        }
    }
}

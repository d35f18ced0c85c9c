/*
 * Binds latest-ask entries to RecyclerView rows and opens the matching detail screen when a row is
 * tapped. Entries whose ask type equals the literal checked in the handler go to
 * AskOnlineDetailActivity. All others go to TutorAskDetailActivity, and each screen is given the
 * entry's master key.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.servicecenter.AskOnlineDetailActivity;
import cn.renvetia.function.servicecenter.TutorAskDetailActivity;
import cn.renvetia.model.protocol.servicecenter.ServiceLatestAskListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceLatestAskItemBinding;

public class ServiceLatestAskAdapter extends LoadMoreAdapter<ServiceLatestAskListResponse.ListBean> {

    /**
     * Holds the constructor context so click handlers can start the detail activities.
     */
    private Context context;
    public ServiceLatestAskAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final ServiceLatestAskItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_service_latest_ask_list_item, parent, false);

        final ServiceLatestAskAdapter.LatestAskViewHolder viewHolder = new ServiceLatestAskAdapter.LatestAskViewHolder(binding.getRoot());
        viewHolder.binding = binding;

        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        LatestAskViewHolder viewHolder = (LatestAskViewHolder) holder;

        // The listener is set before the item is bound, and it reads the item at the captured
        // position when the tap happens.
        viewHolder.binding.root.setOnClickListener(view -> {

            // Calling equals on the literal keeps a null ask type from throwing; such entries fall
            // through to the tutor detail screen.
            if ("在线咨询".equals(getItems().get(position).getAskType())){
                context.startActivity(AskOnlineDetailActivity.newIntent(context,
                        getItems().get(position).getMasterKey()));
            }
            else{
                context.startActivity(TutorAskDetailActivity.newIntent(context,
                        getItems().get(position).getMasterKey()));
            }

        });

        viewHolder.binding.setItem(getItems().get(position));
    }

    public static class LatestAskViewHolder extends RecyclerView.ViewHolder {

        public ServiceLatestAskItemBinding binding;

        public LatestAskViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Lists tutors in a paged RecyclerView, with tapping a card opening that tutor's detail screen.
 * onCreateItemViewHolder inflates the tutor card and keeps its binding in the holder.
 * onBindItemViewHolder attaches the tap handler and sets the tutor item on the binding.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.servicecenter.TutorDetailActivity;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceTutorItemBinding;

public class ServiceTutorListAdapter extends LoadMoreAdapter<ServiceTutorListResponse.ListBean> {

    /**
     * Kept so the card's click handler can start the tutor detail activity.
     */
    private Context context;

    public ServiceTutorListAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        ServiceTutorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_service_tutor_list_item, parent, false);
        ServiceTutorViewHolder viewHolder = new ServiceTutorViewHolder(binding.getRoot());
        // The holder keeps the binding so the bind step can reach cardView and set the tutor item.
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceTutorViewHolder serviceTutorViewHolder = (ServiceTutorViewHolder) holder;
        // The handler is attached before the item is bound; the order makes no difference because
        // the handler reads the item only when the card is tapped.
        serviceTutorViewHolder.binding.cardView.setOnClickListener(v -> {
            context.startActivity(TutorDetailActivity.newIntent(context, getItems().get(position).getMasterKey()));
        });
        // Binds the tutor shown on the card; the click handler above fetches its master key
        // separately at tap time.
        serviceTutorViewHolder.binding.setTutorItem(getItems().get(position));
    }

    public static class ServiceTutorViewHolder extends RecyclerView.ViewHolder {
        public ServiceTutorItemBinding binding;

        public ServiceTutorViewHolder(View itemView) {
            super(itemView);
        }
    }
}

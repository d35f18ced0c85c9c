/*
 * Shows the online question list and opens the chosen conversation. Each row is bound to its list
 * bean, and tapping its card starts the detail screen keyed by the item's master key.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.servicecenter.AskOnlineDetailActivity;
import cn.renvetia.model.protocol.servicecenter.ServiceAskOnlineListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceAskOnlineItemBinding;

/**
 * 在线问答列表
 */
public class AskOnlineListAdapter extends LoadMoreAdapter<ServiceAskOnlineListResponse.ListBean> {
    /**
     * Kept to start the detail activity when a row is tapped.
     */
    private Context context;

    public AskOnlineListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because the RecyclerView attaches the row
        // itself.
        ServiceAskOnlineItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_service_askonline_list_item, parent, false);
        AskOnlineViewHolder holder = new AskOnlineViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        AskOnlineViewHolder viewHolder = (AskOnlineViewHolder) holder;
        // The listener is set again on every bind, so a recycled card always opens the item at the
        // position it was last bound to.
        viewHolder.binding.cardView.setOnClickListener(view -> {
            //跳转会话详情
            context.startActivity(AskOnlineDetailActivity.newIntent(context, getItems().get(position).getMasterKey()));
        });
        viewHolder.binding.setAskOnlineItem(getItems().get(position));
    }

    public static class AskOnlineViewHolder extends RecyclerView.ViewHolder {
        public ServiceAskOnlineItemBinding binding;
        public AskOnlineViewHolder(View itemView) {
            super(itemView);
        }
    }
}

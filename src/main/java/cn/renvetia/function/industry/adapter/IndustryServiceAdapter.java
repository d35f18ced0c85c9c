/*
 * Lists industry service entries; tapping a row opens the entry's form in a Cordova web page. The
 * link is built at tap time from the request manager's base URL and the item's VIEWFORM path. The
 * item's SP_TITLE is passed along as the page title.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.navigation.WebIntentFactory;
import cn.telvobex.feep.core.network.RequestManager;
import cn.renvetia.model.protocol.industry.IndustryServiceInfoResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryServiceItemBinding;

public class IndustryServiceAdapter extends LoadMoreAdapter<IndustryServiceInfoResponse.ListBean> {

    /**
     * Kept to start the web activity; it is the same context given to the base class.
     */
    private Context activityContext;

    public IndustryServiceAdapter(Context context) {
        super(context);
        this.activityContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        IndustryServiceItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.yq_industry_service_list_item, parent, false);
        ServiceViewHolder holder = new ServiceViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ServiceViewHolder holder = (ServiceViewHolder) viewHolder;
        holder.binding.setItem(getItems().get(position));
        // Set on each bind so that a reused holder opens the entry for its current position.
        holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 服务地址前缀 + 条目的表单路径
                String url = RequestManager.getInstance().getBaseUrl() + getItems().get(position).getVIEWFORM();
                // The base and path are joined by plain concatenation with nothing inserted
                // between them, so any separator must come from one of the two strings. Both
                // values are read when tapped, not when bound.
                activityContext.startActivity(WebIntentFactory.createCordovaIntent(activityContext, url, getItems().get(position).getSP_TITLE()));
            }
        });
        holder.binding.executePendingBindings();
    }

    public static class ServiceViewHolder extends RecyclerView.ViewHolder {
        private IndustryServiceItemBinding binding;

        public ServiceViewHolder(View itemView) {
            super(itemView);
        }
    }
}

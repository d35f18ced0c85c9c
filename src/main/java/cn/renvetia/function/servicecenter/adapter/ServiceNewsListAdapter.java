/*
 * Lists service news items in a paged RecyclerView and opens each article in a Cordova web screen
 * when its card is tapped. Each row binds one news item. The detail page address is built at click
 * time from the request manager's base URL, so it reflects whatever base URL is current when the
 * card is tapped.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.navigation.WebIntentFactory;

import cn.telvobex.feep.core.network.RequestManager;
import cn.renvetia.model.protocol.servicecenter.ServiceNewsListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceNewsListItemBinding;

public class ServiceNewsListAdapter extends LoadMoreAdapter<ServiceNewsListResponse.ListBean> {
    /**
     * Kept so the card's click handler can read a string resource and start the web screen.
     */
    private Context context;

    public ServiceNewsListAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        ServiceNewsListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_service_news_list_item, parent, false);
        ServiceNewsViewHolder viewHolder = new ServiceNewsViewHolder(binding.getRoot());
        // The holder keeps the binding so the bind step can set the news item and reach the card
        // view.
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceNewsViewHolder viewHolder = (ServiceNewsViewHolder) holder;
        viewHolder.binding.setNewsItem(getItems().get(position));
        viewHolder.binding.card.setOnClickListener(v -> {
            // Joins the base URL, the news-detail page path and the item's master key as the
            // newskey query value; the item is fetched again by the position captured at bind.
            String url = RequestManager.getInstance().getBaseUrl() + "/zhyq/mobile/news_details_index.jsp?newskey="
                    + getItems().get(position).getMasterKey();
            // The screen title comes from a string resource, not from the news item.
            context.startActivity(WebIntentFactory.createCordovaIntent(context, url, context.getString(R.string.service_news_detail_head)));
        });
    }

    public static class ServiceNewsViewHolder extends RecyclerView.ViewHolder {
        public ServiceNewsListItemBinding binding;

        public ServiceNewsViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Shows announcement list items through data binding and handles two kinds of tap. A tap on an
 * item's image goes to an optional listener, and a tap on the card opens the item's page in a web
 * screen. LoadMoreAdapter supplies the list and footer handling, and this class supplies the row
 * view and its binding.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.navigation.WebIntentFactory;
import app.util.StringUtils;

import cn.telvobex.feep.core.network.RequestManager;
import cn.renvetia.model.protocol.servicecenter.ServiceNewsListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceNewsItemBinding;

/**
 * 辅导受理发布公告列表
 */
public class AnnouncementListAdapter extends LoadMoreAdapter<ServiceNewsListResponse.ListBean> {
    /**
     * Used to start the web activity when a card is tapped.
     */
    private Context context;
    /**
     * Optional; image taps do nothing while it is null.
     */
    private OnItemClickListener listener;

    public AnnouncementListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        ServiceNewsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_service_announcement_list_item, parent, false);
        AnnouncementViewHolder holder = new AnnouncementViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AnnouncementViewHolder viewHolder = (AnnouncementViewHolder) holder;
        // Both click handlers read the item at the position captured here, so the adapter must be
        // notified whenever items move, or taps reach the wrong row.
        viewHolder.binding.setItem(getItems().get(position));
        viewHolder.binding.image.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(getItems().get(position));
            }
        });
        viewHolder.binding.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items with an empty view URL open nothing.
                if(StringUtils.isNotEmpty(getItems().get(position).getViewUrl())){
                    // The relative view URL is appended directly to the request base URL, with no
                    // separator added, and the item title becomes the screen title.
                    context.startActivity(WebIntentFactory.createCordovaIntent(context, RequestManager.getInstance().getBaseUrl() + getItems().get(position).getViewUrl(), getItems().get(position).getTitle()));
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(ServiceNewsListResponse.ListBean listBean);
    }

    public static class AnnouncementViewHolder extends RecyclerView.ViewHolder {
        public ServiceNewsItemBinding binding;
        public AnnouncementViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Renders the user's followed business entries in a RecyclerView list with load-more support.
 * onCreateItemViewHolder inflates a data-bound row and keeps its binding in the holder;
 * onBindItemViewHolder sets the BusinessMyFollowVO at the given position on it. Tapping a row's
 * followWrap view starts BusinessProjectPanoramaActivity with an intent built from that entry.
 */
package cn.renvetia.project.ga.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.business.BusinessProjectPanoramaActivity;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessMyFollowBinding;

/**
 * 我的跟进界面列表适配器。
 */
public class HomeListAdapter extends LoadMoreAdapter<BusinessMyFollowVO> {

    /**
     * Used both to build the intent and to start the activity.
     */
    private Context context;

    public HomeListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        BusinessMyFollowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_ga_bus_homelist_item, parent, false);
        HomeListViewHolder holder = new HomeListViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HomeListViewHolder viewHolder = (HomeListViewHolder) holder;
        viewHolder.binding.setMyFollow(getItems().get(position));
        // Unlike the form links in the other adapters, there is no URL check here, so every tap
        // starts the panorama screen.
        viewHolder.binding.followWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is read again by the position captured when the row was bound.
                Intent intent = BusinessProjectPanoramaActivity.createIntent(context, getItems().get(position));
                context.startActivity(intent);
            }
        });
        // Applies the bound entry immediately, so a recycled row never shows the previous entry's
        // values.
        viewHolder.binding.executePendingBindings();
    }

    public static class HomeListViewHolder extends RecyclerView.ViewHolder {
        private BusinessMyFollowBinding binding;

        public HomeListViewHolder(View itemView) {
            super(itemView);
        }
    }

}

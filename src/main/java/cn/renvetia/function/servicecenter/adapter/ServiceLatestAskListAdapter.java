/*
 * Renders latest-ask entries through getView using the classic view-holder pattern, with the same
 * row layout and click routing as the RecyclerView adapter for these entries. A new row inflates
 * its binding and stores the holder as the root's tag, and a reused row recovers the holder from
 * that tag. Each call then rebinds the item and replaces the click listener, so a reused row
 * points at its current position.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.servicecenter.AskOnlineDetailActivity;
import cn.renvetia.function.servicecenter.TutorAskDetailActivity;
import cn.renvetia.model.protocol.servicecenter.ServiceLatestAskListResponse;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceLatestAskItemBinding;

public class ServiceLatestAskListAdapter extends ListBaseAdapter<ServiceLatestAskListResponse.ListBean> {

    private Context context;

    public ServiceLatestAskListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LatestAskListViewHolder listViewHolder;

        if (convertView == null) {
            listViewHolder = new LatestAskListViewHolder();

            listViewHolder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_service_latest_ask_list_item, parent, false);
            listViewHolder.binding.getRoot()
                    .setTag(listViewHolder);
        } else {
            // Relies on convertView being a root inflated by the branch above, whose tag holds the
            // holder.
            listViewHolder = (LatestAskListViewHolder) convertView.getTag();
        }

        listViewHolder.binding.setItem(items.get(position));

        listViewHolder.binding.root.setOnClickListener(view -> {
            // A null ask type does not throw here; it opens the tutor detail screen.
            if ("在线咨询".equals(getItems().get(position).getAskType())){
                context.startActivity(AskOnlineDetailActivity.newIntent(context,
                        getItems().get(position).getMasterKey()));
            }
            else{
                context.startActivity(TutorAskDetailActivity.newIntent(context,
                        getItems().get(position).getMasterKey()));
            }
        });


        // Forces the binding to apply now, so a reused row does not show the previous item's data
        // when returned.
        listViewHolder.binding.executePendingBindings();
        return listViewHolder.binding.getRoot();
    }

    public static class LatestAskListViewHolder {

        public ServiceLatestAskItemBinding binding;
    }

}

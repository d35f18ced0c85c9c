/*
 * Shows the replies to a tutor question in an adapter-backed list, one bound row per reply.
 * getView reuses a passed-back row by pulling its holder from the view tag, or inflates and tags a
 * new one. It sets the reply at position and evaluates the binding at once before returning the
 * root view.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.servicecenter.ServiceTutorAskDetailResponse;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceTutorReplyBinding;

public class ServiceTrackAskListAdapter extends ListBaseAdapter<ServiceTutorAskDetailResponse.DetailBean.ReplyListBean> {


    public ServiceTrackAskListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ServiceTrackAskViewHolder serviceTrackAskViewHolder;
        if (convertView == null) {
            serviceTrackAskViewHolder = new ServiceTrackAskViewHolder();
            serviceTrackAskViewHolder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_service_track_ask_list_item, parent, false);
            // The holder stored here is what later calls with a non-null convertView cast back to
            // reach the binding.
            serviceTrackAskViewHolder.binding.getRoot().setTag(serviceTrackAskViewHolder);
        } else {
            serviceTrackAskViewHolder = (ServiceTrackAskViewHolder) convertView.getTag();
        }
        serviceTrackAskViewHolder.binding.setReply(items.get(position));
        // Applies the reply now rather than on the next frame, so a reused row never briefly shows
        // an older reply.
        serviceTrackAskViewHolder.binding.executePendingBindings();
        return serviceTrackAskViewHolder.binding.getRoot();
    }

    public static class ServiceTrackAskViewHolder {
        public ServiceTutorReplyBinding binding;
    }
}

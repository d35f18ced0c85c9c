/*
 * Fills the grid of applied users inside an activity-detail row, where the detail adapter builds
 * one of these for each bind. getView reuses a row when one is passed back, recovering its binding
 * from the view tag. Otherwise it inflates a new row and stores the holder as that tag. Either way
 * it binds the user at position and flushes the binding before returning the row.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceActivityApplyUserBinding;

public class ServiceActivityPeopleAdapter extends ListBaseAdapter<ServiceActivityDetailResponse.DetailBean.ApplyUserBean> {
    public ServiceActivityPeopleAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ServiceActivityPeopleViewHolder serviceActivityPeopleViewHolder;
        if (convertView == null) {
            serviceActivityPeopleViewHolder = new ServiceActivityPeopleViewHolder();
            serviceActivityPeopleViewHolder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_service_activity_detail_people_item, parent, false);
            // Storing the holder on the root view is what lets the convertView branch recover the
            // binding on later calls.
            serviceActivityPeopleViewHolder.binding.getRoot().setTag(serviceActivityPeopleViewHolder);
        } else {
            serviceActivityPeopleViewHolder = (ServiceActivityPeopleViewHolder) convertView.getTag();
        }
        // items belongs to ListBaseAdapter and is filled by the caller through setItems.
        serviceActivityPeopleViewHolder.binding.setApplyUser(items.get(position));
        // Applies the new user at once, so a reused cell does not briefly show the previous user
        // while the binding waits for the next frame.
        serviceActivityPeopleViewHolder.binding.executePendingBindings();
        return serviceActivityPeopleViewHolder.binding.getRoot();
    }

    public static class ServiceActivityPeopleViewHolder {
        public ServiceActivityApplyUserBinding binding;
    }
}

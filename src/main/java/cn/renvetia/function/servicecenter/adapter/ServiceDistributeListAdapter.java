/*
 * Shows service-distribution entries in an adapter-backed list using one data-binding layout per
 * row. getView reuses a passed-back row by reading its holder from the view tag, or inflates a
 * fresh one and tags it. It binds the entry at position and runs the pending bindings before
 * handing back the root view.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.servicecenter.ServiceDistributeResponse;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceDistributeListItemBinding;

public class ServiceDistributeListAdapter extends ListBaseAdapter<ServiceDistributeResponse.ListBean> {

    public ServiceDistributeListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ServiceDistributeViewHolder serviceDistributeViewHolder;
        if (convertView == null) {
            serviceDistributeViewHolder = new ServiceDistributeViewHolder();
            serviceDistributeViewHolder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_service_distribute_list_item, parent, false);
            // This tag is what the convertView branch casts back to ServiceDistributeViewHolder,
            // so every row this adapter produces carries it.
            serviceDistributeViewHolder.binding.getRoot().setTag(serviceDistributeViewHolder);
        } else {
            serviceDistributeViewHolder = (ServiceDistributeViewHolder) convertView.getTag();
        }
        serviceDistributeViewHolder.binding.setItem(items.get(position));
        // Runs the bindings synchronously so the row returned to the list already holds this
        // position's entry.
        serviceDistributeViewHolder.binding.executePendingBindings();
        return serviceDistributeViewHolder.binding.getRoot();
    }

    public static class ServiceDistributeViewHolder {
        public ServiceDistributeListItemBinding binding;
    }
}

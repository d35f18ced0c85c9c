/*
 * Lists the people attached to a service activity in an adapter-backed list, one bound row per
 * person. getView inflates a row only when no recycled view is given and keeps the binding as that
 * view's tag. On each call it binds the person at position and evaluates the binding straight away
 * before returning the row.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.servicecenter.ServiceActivityPersonResponse;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceActivityPersonItemBinding;

public class ServiceActivityUserAdapter extends ListBaseAdapter<ServiceActivityPersonResponse.ListBean> {
    public ServiceActivityUserAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ServiceUserViewHolder serviceUserViewHolder;
        if (convertView == null) {
            serviceUserViewHolder = new ServiceUserViewHolder();
            serviceUserViewHolder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_service_user_list_item, parent, false);
            // The tag is the only link from a recycled view back to its binding; the else branch
            // depends on it.
            serviceUserViewHolder.binding.getRoot().setTag(serviceUserViewHolder);
        } else {
            serviceUserViewHolder = (ServiceUserViewHolder) convertView.getTag();
        }
        serviceUserViewHolder.binding.setItem(items.get(position));
        // Forces the binding to update now rather than on the next frame, so a recycled row shows
        // the right person as soon as it is returned.
        serviceUserViewHolder.binding.executePendingBindings();
        return serviceUserViewHolder.binding.getRoot();
    }

    public static class ServiceUserViewHolder {
        public ServiceActivityPersonItemBinding binding;
    }
}

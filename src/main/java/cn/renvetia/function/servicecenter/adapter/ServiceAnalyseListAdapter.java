/*
 * Shows service-analysis entries in an adapter-backed list, one data-bound row per entry. getView
 * recycles rows through the view tag, inflating a new layout only when convertView is null. It
 * sets the entry at position on the binding and flushes it immediately so the returned view is
 * current.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.servicecenter.ServiceAnalyseResponse;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceAnalyseBinding;

public class ServiceAnalyseListAdapter extends ListBaseAdapter<ServiceAnalyseResponse.ListBean> {

    public ServiceAnalyseListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ServiceAnalyseViewHolder serviceAnalyseViewHolder;
        if (convertView == null) {
            serviceAnalyseViewHolder = new ServiceAnalyseViewHolder();
            serviceAnalyseViewHolder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_service_analyse_list_item, parent, false);
            // Keeping the holder as the root's tag lets later calls skip inflation and reuse the
            // same binding.
            serviceAnalyseViewHolder.binding.getRoot().setTag(serviceAnalyseViewHolder);
        } else {
            serviceAnalyseViewHolder = (ServiceAnalyseViewHolder) convertView.getTag();
        }
        serviceAnalyseViewHolder.binding.setItem(items.get(position));
        // Without this immediate evaluation, a reused row could show the earlier entry until the
        // next frame.
        serviceAnalyseViewHolder.binding.executePendingBindings();
        return serviceAnalyseViewHolder.binding.getRoot();
    }

    public static class ServiceAnalyseViewHolder {
        public ServiceAnalyseBinding binding;
    }
}

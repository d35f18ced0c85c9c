/*
 * Shows service-quality levels, each row tinted with one of five background colours picked by its
 * position, so the colours cycle down the list. getView reuses a row through its view tag or
 * inflates a new one. It then sets the colour, binds the level item at position and flushes the
 * binding before returning the row.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.servicecenter.ServiceQualityResponse;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceQualityLevelBinding;

public class ServiceQualityListAdapter extends ListBaseAdapter<ServiceQualityResponse.DetailBean.LevelListBean> {

    public ServiceQualityListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ServiceQualityViewHolder serviceQualityViewHolder;
        if (convertView == null) {
            serviceQualityViewHolder = new ServiceQualityViewHolder();
            serviceQualityViewHolder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_service_quality_list_item, parent, false);
            // Storing the holder on the root view lets recycled rows skip inflation and go
            // straight to recolouring and rebinding.
            serviceQualityViewHolder.binding.getRoot().setTag(serviceQualityViewHolder);
        } else {
            serviceQualityViewHolder = (ServiceQualityViewHolder) convertView.getTag();
        }
        // Colours repeat every five rows: position 7 gives 7 % 5 = 2 and takes the third colour,
        // the same as positions 2 and 12.
        switch (position % 5) {
            case 0:
                // The colour is set on every call, recycled rows included, so a reused view never
                // keeps the tint of the position it showed before.
                serviceQualityViewHolder.binding.rootView.setBackgroundColor(Color.parseColor("#f7ae66"));
                break;
            case 1:
                serviceQualityViewHolder.binding.rootView.setBackgroundColor(Color.parseColor("#f2565c"));
                break;
            case 2:
                serviceQualityViewHolder.binding.rootView.setBackgroundColor(Color.parseColor("#3ed56c"));
                break;
            case 3:
                serviceQualityViewHolder.binding.rootView.setBackgroundColor(Color.parseColor("#60ceb9"));
                break;
            case 4:
                serviceQualityViewHolder.binding.rootView.setBackgroundColor(Color.parseColor("#c8e7e3"));
                break;
            default:
                serviceQualityViewHolder.binding.rootView.setBackgroundColor(Color.parseColor("#f7ae66"));
                break;
        }
        // The level is bound after the colour is chosen. executePendingBindings then applies it
        // immediately so the returned row is complete.
        serviceQualityViewHolder.binding.setLevel(items.get(position));
        serviceQualityViewHolder.binding.executePendingBindings();
        return serviceQualityViewHolder.binding.getRoot();
    }

    public static class ServiceQualityViewHolder {
        public ServiceQualityLevelBinding binding;
    }
}

/*
 * Renders the focus list as one data-bound row per BusinessFocusVO held by the ListBaseAdapter
 * base.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.business.BusinessFocusVO;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessFocusBinding;

public class BusinessFocusAdapter extends ListBaseAdapter<BusinessFocusVO> {

    public BusinessFocusAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FocusViewHolder holder = null;
        // A null convertView means a fresh row must be inflated and its holder stored in the tag;
        // otherwise the binding is taken back from the recycled row.
        if (convertView == null) {
            holder = new FocusViewHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_bus_user_list_item, parent, false);
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (FocusViewHolder) convertView.getTag();
        }
        holder.binding.setFocus(items.get(position));
        // Applies the new VO at once, so a reused row never shows the previous item for a frame.
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class FocusViewHolder {
        public BusinessFocusBinding binding;
    }
}

/*
 * ListView-style adapter that shows recently-relet entries with the same row layout and binding
 * class as the RecyclerView list. getView inflates a row only when no convertView is offered and
 * stores its holder as the root view's tag. A reused row gets its holder back from that tag and
 * rebinds the item at the new position.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.property.PropertyRecentlyReletListResponse;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.RecentlyReletItemBinding;

/**
 * 近期续租列表 adapter
 */
public class RecentlyReletArrayAdapter extends ListBaseAdapter<PropertyRecentlyReletListResponse.ListBean> {
    public RecentlyReletArrayAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReletListHolder holder;

        if (convertView == null) {
            holder = new ReletListHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_recently_relet_list_item, parent, false);
            // The tag is how a recycled convertView leads back to its binding, so every inflated
            // root must carry it.
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (ReletListHolder) convertView.getTag();
        }

        holder.binding.setItem(items.get(position));
        // Applies the item immediately, before the row is returned and measured.
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class ReletListHolder {
        public RecentlyReletItemBinding binding;
    }
}

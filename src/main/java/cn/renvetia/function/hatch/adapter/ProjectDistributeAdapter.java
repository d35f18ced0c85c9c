/*
 * Shows project distribution entries in a ListView-style adapter, giving each row one of five
 * background colours cycled by position. Rows are recycled through the view tag and rebound to the
 * entry at their position.
 */
package cn.renvetia.function.hatch.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.hatch.HatchProjectDistributeResponse;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.HatchDistributeItemBinding;

public class ProjectDistributeAdapter extends ListBaseAdapter<HatchProjectDistributeResponse.DetailBean.DataListBean> {

    public ProjectDistributeAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProjectViewHolder holder;
        if (convertView == null) {
            holder = new ProjectViewHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_hatch_project_distribute_list_item, parent, false);
            // Storing the holder as the tag lets a recycled convertView return its binding without
            // another inflate.
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (ProjectViewHolder) convertView.getTag();
        }

        // The colour is set on every call, so a recycled row takes the colour of its new position.
        // Position 7 gives 7 % 5 = 2, the third colour, and position 5 wraps back to the first.
        // The default branch runs only for a negative position.
        switch (position % 5) {
            case 0:
                holder.binding.rootView.setBackgroundColor(Color.parseColor("#f7ae66"));
                break;
            case 1:
                holder.binding.rootView.setBackgroundColor(Color.parseColor("#f2565c"));
                break;
            case 2:
                holder.binding.rootView.setBackgroundColor(Color.parseColor("#3ed56c"));
                break;
            case 3:
                holder.binding.rootView.setBackgroundColor(Color.parseColor("#60ceb9"));
                break;
            case 4:
                holder.binding.rootView.setBackgroundColor(Color.parseColor("#c8e7e3"));
                break;
            default:
                holder.binding.rootView.setBackgroundColor(Color.parseColor("#f7ae66"));
                break;
        }

        // items is the base adapter's list, and position must lie within it.
        holder.binding.setItem(items.get(position));
        holder.binding.executePendingBindings();

        return holder.binding.getRoot();
    }

    public static class ProjectViewHolder {
        public HatchDistributeItemBinding binding;
    }
}

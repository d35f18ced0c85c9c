/*
 * Shows the same award row layout in a ListView. getView inflates a row once and parks its binding
 * holder in the view's tag. Later calls that receive that view as convertView read the holder back
 * and only rebind the item at the position.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.industry.IndustryAwardVO;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryAwardItemBinding;

public class IndustryAwardListAdapter extends ListBaseAdapter<IndustryAwardVO> {
    public IndustryAwardListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        AwardItemHolder holder;
        if (convertView == null) {
            holder = new AwardItemHolder();
            IndustryAwardItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.yq_industry_awards_list_item, parent, false);
            holder.binding = binding;
            View view = binding.getRoot();
            // This tag is what lets a recycled convertView hand back its holder in the else
            // branch.
            view.setTag(holder);

        } else {
            holder = (AwardItemHolder) convertView.getTag();
        }
        holder.binding.setItem(this.items.get(position));
        holder.binding.executePendingBindings();
        // On reuse this is the convertView itself, since the binding's root is that view.
        return holder.binding.getRoot();
    }

    public static class AwardItemHolder {
        public IndustryAwardItemBinding binding;
    }
}

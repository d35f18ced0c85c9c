/*
 * Fills a ListBaseAdapter-backed list of IndustryPatenVO items using the same patent row layout as
 * PatentListAdapter. Each row's data-binding holder is stored as the root view's tag, so recycled
 * views are refilled without inflating again.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.industry.IndustryPatenVO;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryPatentItemBinding;

public class PatentGridAdapter extends ListBaseAdapter<IndustryPatenVO> {
    public PatentGridAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatentGridHolder holder;
        // When a recycled convertView arrives, its tag holds the holder created in the branch
        // below.
        if (convertView == null) {
            holder = new PatentGridHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_industry_patent_list_item, parent, false);
            // Tagging the root with the holder lets the else branch get the binding back later.
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (PatentGridHolder) convertView.getTag();
        }

        // items comes from ListBaseAdapter and is indexed directly by position.
        holder.binding.setPatent(items.get(position));
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class PatentGridHolder {
        public IndustryPatentItemBinding binding;
    }
}

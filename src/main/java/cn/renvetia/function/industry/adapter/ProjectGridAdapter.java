/*
 * Fills a ListBaseAdapter-backed list of IndustryProjectApplyVO items using the same project row
 * layout as ProjectListAdapter. Each row's data-binding holder is stored as the root view's tag,
 * so recycled views are refilled without inflating again.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.industry.IndustryProjectApplyVO;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryProjectApplyBinding;

public class ProjectGridAdapter extends ListBaseAdapter<IndustryProjectApplyVO> {
    public ProjectGridAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProjectGridHolder holder;
        // Inflates only when no view is offered for reuse. Otherwise the holder is taken from the
        // recycled view's tag.
        if (convertView == null) {
            holder = new ProjectGridHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_industry_project_list_item, parent, false);
            // The holder is stored as the tag here so later calls can get the binding back from
            // convertView.
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (ProjectGridHolder) convertView.getTag();
        }

        // items comes from ListBaseAdapter and is indexed directly by position.
        holder.binding.setItem(items.get(position));
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class ProjectGridHolder {
        public IndustryProjectApplyBinding binding;
    }
}

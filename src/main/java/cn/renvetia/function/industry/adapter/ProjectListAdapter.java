/*
 * Shows IndustryProjectApplyVO items in a RecyclerView through LoadMoreAdapter, reusing the same
 * project row layout as ProjectGridAdapter. onCreateItemViewHolder inflates the row and keeps its
 * binding on the holder. onBindItemViewHolder sets the item on that binding and applies it
 * immediately.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.industry.IndustryProjectApplyVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryProjectApplyBinding;

public class ProjectListAdapter extends LoadMoreAdapter<IndustryProjectApplyVO> {
    public ProjectListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        IndustryProjectApplyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_industry_project_list_item, parent, false);
        ProjectListHolder holder = new ProjectListHolder(binding.getRoot());
        // The binding is stored on the holder here so onBindItemViewHolder can reach it without
        // looking up views.
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProjectListHolder itemHolder = ((ProjectListHolder) holder);
        itemHolder.binding.setItem(getItems().get(position));
        // Applies the binding now, so a recycled row does not briefly show the previous project.
        itemHolder.binding.executePendingBindings();
    }

    public static class ProjectListHolder extends RecyclerView.ViewHolder {

        /**
         * Set by onCreateItemViewHolder right after construction and read by onBindItemViewHolder.
         */
        private IndustryProjectApplyBinding binding;

        public ProjectListHolder(View itemView) {
            super(itemView);
        }
    }
}

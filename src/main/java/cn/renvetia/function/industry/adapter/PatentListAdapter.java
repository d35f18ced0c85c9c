/*
 * Shows IndustryPatenVO items in a RecyclerView through LoadMoreAdapter, reusing the same patent
 * row layout as PatentGridAdapter. Each holder keeps the binding created when it was inflated.
 * Binding sets the patent and applies it at once.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.industry.IndustryPatenVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryPatentItemBinding;

public class PatentListAdapter extends LoadMoreAdapter<IndustryPatenVO> {
    public PatentListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        IndustryPatentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_industry_patent_list_item, parent, false);
        PatentListHolder holder = new PatentListHolder(binding.getRoot());
        // The binding is stored on the holder here and read back in onBindItemViewHolder.
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        PatentListHolder itemHolder = ((PatentListHolder) holder);
        itemHolder.binding.setPatent(getItems().get(position));
        // Applies the binding now, so a recycled row does not briefly show the previous patent.
        itemHolder.binding.executePendingBindings();
    }

    public static class PatentListHolder extends RecyclerView.ViewHolder {

        private IndustryPatentItemBinding binding;

        public PatentListHolder(View itemView) {
            super(itemView);
        }
    }
}

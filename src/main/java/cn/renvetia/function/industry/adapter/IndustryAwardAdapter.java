/*
 * Shows award records in a RecyclerView list. The item hooks here inflate one data-bound row
 * layout per holder and push the record at a position into that binding. All other list behaviour
 * comes from LoadMoreAdapter.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.industry.IndustryAwardVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryAwardItemBinding;

public class IndustryAwardAdapter extends LoadMoreAdapter<IndustryAwardVO> {

    public IndustryAwardAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView, not this method, adds the row
        // to the parent.
        IndustryAwardItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.yq_industry_awards_list_item, parent, false);
        AwardViewHolder holder = new AwardViewHolder(binding.getRoot());
        // The holder keeps its binding, so each rebind only swaps the bound item.
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AwardViewHolder holder = (AwardViewHolder) viewHolder;
        holder.binding.setItem(getItems().get(position));
        // Applies the new item now rather than on the next frame, so a reused row never shows the
        // previous record.
        holder.binding.executePendingBindings();
    }

    public static class AwardViewHolder extends RecyclerView.ViewHolder {
        private IndustryAwardItemBinding binding;

        public AwardViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Lists industry categories with their counts. Tapping a row opens IndustryEnterpriseMainActivity
 * for that row's item, passing its YEMI00 value to the activity's newIntent factory. The context
 * given to the constructor is kept and used both to build the intent and to start it.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.industry.IndustryEnterpriseMainActivity;
import cn.renvetia.model.entity.industry.IndustryTypeCountsVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryTypeCountsBinding;

/**
 *
 * 产业规则列表 adapter
 *
 */

public class IndustryRuleAdapter extends LoadMoreAdapter<IndustryTypeCountsVO> {

    /**
     * The same context handed to the base class; it is used at click time to launch the activity.
     */
    private Context context;
    public IndustryRuleAdapter(Context context) {
        super(context);
        this.context=context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        IndustryTypeCountsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.yq_industry_rule_list_item, parent, false);
        RuleViewHolder holder = new RuleViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        RuleViewHolder holder = (RuleViewHolder) viewHolder;
        holder.binding.setCounts(getItems().get(position));
        // The listener is set again on every bind, so a reused holder points at its current
        // position.
        holder.binding.countsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is looked up when tapped, not when bound, so it reflects whatever item
                // sits at the captured position at that moment.
                Intent intent = IndustryEnterpriseMainActivity.newIntent(context,getItems().get(position).getYEMI00());
                context.startActivity(intent);
            }
        });
        holder.binding.executePendingBindings();
    }

    public static class RuleViewHolder extends RecyclerView.ViewHolder {
        private IndustryTypeCountsBinding binding;

        public RuleViewHolder(View itemView) {
            super(itemView);
        }
    }
}

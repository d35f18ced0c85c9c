/*
 * ListView form of the category list. getView reuses a recycled convertView through the holder
 * stored in its tag and binds the counts item at the position. It also wires the row so that a tap
 * starts IndustryEnterpriseMainActivity with that item's YEMI00 value.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.industry.IndustryEnterpriseMainActivity;
import cn.renvetia.model.entity.industry.IndustryTypeCountsVO;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryTypeCountsBinding;

/**
 *
 * 产业规则列表 listview 实现
 *
 */

public class IndustryRuleListAdapter extends ListBaseAdapter<IndustryTypeCountsVO> {
    private Context context;
    public IndustryRuleListAdapter(Context context){
        super(context);
        this.context=context;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        RuleItemHolder holder;
        if (convertView == null) {
            holder = new RuleItemHolder();
            IndustryTypeCountsBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.yq_industry_rule_list_item, parent, false);
            holder.binding = binding;
            View view = binding.getRoot();
            // Stored so that a later call with this view as convertView can recover the binding.
            view.setTag(holder);

        } else {
            holder = (RuleItemHolder) convertView.getTag();
        }
        holder.binding.setCounts(this.items.get(position));
        holder.binding.executePendingBindings();
        // Replaced on every getView call, because otherwise a recycled row would still open the
        // entry for the position it first showed.
        holder.binding.countsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resolved at tap time, from whatever item is at the captured position then.
                Intent intent = IndustryEnterpriseMainActivity.newIntent(context,getItems().get(position).getYEMI00());
                context.startActivity(intent);
            }
        });
        return holder.binding.getRoot();
    }

    public static class RuleItemHolder {
        public IndustryTypeCountsBinding binding;
    }
}

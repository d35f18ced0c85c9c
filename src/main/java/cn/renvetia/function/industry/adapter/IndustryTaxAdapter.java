/*
 * Shows a tax ranking with two row styles: a first-item layout for the top entry and numbered rows
 * for the rest. The row style comes from each data item's getViewType value, 5 or 6, which
 * getItemViewType passes on to onCreateItemViewHolder. onBindItemViewHolder then picks its branch
 * by holder class. A tap on either style opens IndustryEnterpriseMainActivity for that item's
 * YEMI00 value. The footer is only a blank white view.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.industry.IndustryEnterpriseMainActivity;
import cn.renvetia.model.entity.industry.IndustryTaxVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryTaxListItemBinding;
import com.renvetia.yq_parks.binding.IndustryTaxItemBinding;

/**
 *
 * 税收排名列表 adapter
 */

public class IndustryTaxAdapter extends LoadMoreAdapter<IndustryTaxVO> {

    /**
     * Used to load the rank drawables and to start the enterprise activity.
     */
    private Context activityContext;

    public IndustryTaxAdapter(Context context) {
        super(context);
        this.activityContext=context;
    }

    /**
     * 返回当前角标的ItemViewType
     */
    @Override
    public int getItemViewType(int position) {
        // Only positions the base class reports as type 0 take their type from the data. Any other
        // value from the base class is returned unchanged.
        if (super.getItemViewType(position) == 0) {
            // With no data there is no item to ask, so the base class value is kept.
            if (getItems().size() == 0) {
                return super.getItemViewType(position);
            }
            // 数据下标比条目位置小一
            return getItems().get(position - 1).getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    protected View createFootView(Context context, ViewGroup parent) {
        // A plain View painted white, so the footer slot shows only blank space.
        View view = new View(context);
        view.setBackgroundColor(Color.parseColor("#FFFFFF"));
        return view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {

        // 5：首条；6：其余条目
        switch (viewType) {
            case 5:
                IndustryTaxItemBinding bindingfirst = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.yq_industry_tax_list_first_item, parent, false);
                TaxFirstViewHolder holderfirst = new TaxFirstViewHolder(bindingfirst.getRoot());
                holderfirst.binding = bindingfirst;
                return holderfirst;
            case 6:
                IndustryTaxListItemBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.yq_industry_tax_list_item, parent, false);
                TaxItemViewHolder holder = new TaxItemViewHolder(binding.getRoot());
                holder.binding = binding;
                return holder;
        }
        // Any type other than 5 or 6 yields no holder.
        return null;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // The branch follows the holder's class, not the item's type, so the two stay in step only
        // through getItemViewType and onCreateItemViewHolder.
        if(viewHolder instanceof TaxFirstViewHolder){
            TaxFirstViewHolder firstHolder = (TaxFirstViewHolder) viewHolder;
            firstHolder.binding.setIndustryTax(getItems().get(position));
            firstHolder.binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = IndustryEnterpriseMainActivity.newIntent(activityContext,getItems().get(position).getYEMI00());
                    activityContext.startActivity(intent);
                }
            });
        }else {
            TaxItemViewHolder holder = (TaxItemViewHolder) viewHolder;
            holder.binding.setTaxData(getItems().get(position));
            // The rank text is position plus one: position 1 shows "2" and position 4 shows "5".
            holder.binding.taxTitle.setText("" + (position + 1));
            // Positions 1 and 2, which are ranks 2 and 3, get the yq_indu_no2 background. Every
            // other numbered row gets yq_indu_no3.
            if(position==1||position==2){
                holder.binding.taxTitle.setBackgroundDrawable(activityContext.getResources().getDrawable(R.drawable.yq_indu_no2));
            }else {
                holder.binding.taxTitle.setBackgroundDrawable(activityContext.getResources().getDrawable(R.drawable.yq_indu_no3));
            }
            holder.binding.executePendingBindings();
            holder.binding.taxContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // As with the first row, the item is read at tap time from the position
                    // captured at bind.
                    Intent intent = IndustryEnterpriseMainActivity.newIntent(activityContext,getItems().get(position).getYEMI00());
                    activityContext.startActivity(intent);
                }
            });
        }

    }

    public static class TaxItemViewHolder extends RecyclerView.ViewHolder {
        private IndustryTaxListItemBinding binding;

        public TaxItemViewHolder(View itemView) {
            super(itemView);
        }
    }
    public static class TaxFirstViewHolder extends RecyclerView.ViewHolder {
        private IndustryTaxItemBinding binding;

        public TaxFirstViewHolder(View itemView) {
            super(itemView);
        }
    }
}

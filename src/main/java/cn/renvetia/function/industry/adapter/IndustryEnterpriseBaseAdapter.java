/*
 * Lists IndustryEnterpriseItemVO rows from the base class's item list, plus one extra block bound
 * to the IndustryEnterpriseBaseVO held in headerData. The block is the head layout, created
 * through the createFootView hook. setHeaderData must run before the base class calls
 * createFootView, because the data is copied into the binding only at inflation.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.industry.IndustryEnterpriseBaseVO;
import cn.renvetia.model.entity.industry.IndustryEnterpriseItemVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryBaseInfoHeadBinding;
import com.renvetia.yq_parks.binding.IndustryBaseInfoItemBinding;

public class IndustryEnterpriseBaseAdapter extends LoadMoreAdapter<IndustryEnterpriseItemVO> {

    /**
     * Null until setHeaderData is called. Changing it later does not update a block that has
     * already been inflated.
     */
    private IndustryEnterpriseBaseVO headerData;

    public IndustryEnterpriseBaseAdapter(Context context) {
        super(context);
    }


    @Override
    protected View createFootView(Context context, ViewGroup parent) {

        IndustryBaseInfoHeadBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.yq_industry_base_head_item, parent, false);

        // With no header data yet, the block is still inflated but its bindings are left empty.
        if (headerData != null)
            binding.setEnterpriseBase(headerData);
        return binding.getRoot();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        IndustryBaseInfoItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.yq_industry_base_list_item, parent, false);
        EnterpriseItemViewHolder holder = new EnterpriseItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EnterpriseItemViewHolder holder = (EnterpriseItemViewHolder) viewHolder;
        // Each row reads its record from the item list using the position the base class passes
        // in.
        holder.binding.setEnterprise(getItems().get(position));
        holder.binding.executePendingBindings();
    }

    public static class EnterpriseItemViewHolder extends RecyclerView.ViewHolder {
        private IndustryBaseInfoItemBinding binding;

        public EnterpriseItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setHeaderData(IndustryEnterpriseBaseVO headerData) {
        this.headerData = headerData;
    }


}

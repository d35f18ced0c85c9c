/*
 * Shows contract warning entries in a LoadMoreAdapter list by binding each bean to the
 * yq_property_contract_warn_item layout.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.property.PropertyContractWarnListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ContractWarnItemBinding;

/**
 * 合同预警_合同、租户管理Adapter
 */
public class PropertyContractWarnAdapter extends LoadMoreAdapter<PropertyContractWarnListResponse.ListBean> {

    public PropertyContractWarnAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated through DataBindingUtil so the holder carries the generated binding along with
        // its root view.
        ContractWarnItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_contract_warn_item, parent, false);
        ContractWarnViewHolder holder = new ContractWarnViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContractWarnViewHolder warnHolder = (ContractWarnViewHolder) holder;
        warnHolder.binding.setItem(getItems().get(position));
        // Evaluates the binding right away, so a recycled row is redrawn with this bean before it
        // is shown.
        warnHolder.binding.executePendingBindings();
    }

    public static class ContractWarnViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set by onCreateItemViewHolder right after construction; onBindItemViewHolder relies on
         * it being non-null.
         */
        private ContractWarnItemBinding binding;

        public ContractWarnViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Shows contract entries in a LoadMoreAdapter list by handing each bean to the data-bound
 * yq_property_contract_manager_item layout.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.property.PropertyContractManagerListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyContractItemBinding;

/**
 * 账单合同列表_合同、租户管理Adapter
 */
public class PropertyContractManagerAdapter extends LoadMoreAdapter<PropertyContractManagerListResponse.ListBean> {

    public PropertyContractManagerAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The binding is stored on the holder so that every later bind reuses it instead of
        // looking the views up again.
        PropertyContractItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_contract_manager_item, parent, false);
        ContractManagerViewHolder holder = new ContractManagerViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContractManagerViewHolder managerHolder = (ContractManagerViewHolder) holder;
        managerHolder.binding.setItem(getItems().get(position));
        // Applies the new item at once, so a reused row does not keep showing the previous item's
        // values until the next frame.
        managerHolder.binding.executePendingBindings();
    }

    public static class ContractManagerViewHolder extends RecyclerView.ViewHolder {

        private PropertyContractItemBinding binding;

        public ContractManagerViewHolder(View itemView) {
            super(itemView);
        }
    }
}

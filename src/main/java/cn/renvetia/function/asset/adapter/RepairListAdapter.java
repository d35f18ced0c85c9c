/*
 * Shows repair records in a RecyclerView with one layout per item, and opens AssetDetailActivity
 * with the item's asset id when a row is tapped. The holder carries its binding, so binding and
 * click wiring need no view lookups.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.asset.AssetDetailActivity;
import cn.renvetia.model.protocol.asset.AssetRepairListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetRepairBinding;

public class RepairListAdapter extends LoadMoreAdapter<AssetRepairListResponse.ListBean> {

    public RepairListAdapter(Context context) {
        super(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AssetRepairBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_repair_item, parent, false);
        RepairHolder holder = new RepairHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * The binding is filled first, then the click listener is set on the root layout; the lambda
     * uses the base class's context field and the position captured at bind time to look up the
     * asset id.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RepairHolder repairHolder = (RepairHolder) holder;
        repairHolder.binding.setItem(getItems().get(position));
        repairHolder.binding.executePendingBindings();
        repairHolder.binding.rootLayout.setOnClickListener(v -> context.startActivity(AssetDetailActivity.newIntent(context, getItems().get(position).getAssetId())));
    }

    /**
     * Holds the binding assigned in onCreateItemViewHolder.
     */
    public static class RepairHolder extends RecyclerView.ViewHolder {
        private AssetRepairBinding binding;

        public RepairHolder(View itemView) {
            super(itemView);
        }
    }
}

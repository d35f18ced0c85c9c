/*
 * Shows an asset's activity records in a RecyclerView with one layout per item:
 * onCreateItemViewHolder inflates it and keeps the binding in the holder, and onBindItemViewHolder
 * sets the item at the position as the binding's detail.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.asset.AssetDetailDynamicResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetDetailDynamicBinding;

public class DynamicAdapter extends LoadMoreAdapter<AssetDetailDynamicResponse.ListBean> {


    public DynamicAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AssetDetailDynamicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_detail_dynamic_item, parent, false);
        DynamicHolder holder = new DynamicHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * Every holder here is a DynamicHolder, so the cast holds for every position;
     * executePendingBindings applies the new item at once instead of on the next frame.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        DynamicHolder dynamicHolder = (DynamicHolder) holder;
        dynamicHolder.binding.setDetail(getItems().get(position));
        dynamicHolder.binding.executePendingBindings();
    }

    public static class DynamicHolder extends RecyclerView.ViewHolder {
        private AssetDetailDynamicBinding binding;

        public DynamicHolder(View itemView) {
            super(itemView);
        }
    }

}

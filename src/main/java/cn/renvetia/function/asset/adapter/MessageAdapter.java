/*
 * Lists an asset's messages in a RecyclerView: every row is inflated from one layout, and the
 * binding kept in the holder gets the list item at its position.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.asset.AssetDetailMessageResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AbstractServiceDetailBinding;

public class MessageAdapter extends LoadMoreAdapter<AssetDetailMessageResponse.ListBean> {
    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AbstractServiceDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_detail_message_item, parent, false);
        MessageHolder holder = new MessageHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * All holders come from onCreateItemViewHolder as MessageHolder, so the cast holds;
     * executePendingBindings applies the item at once so a recycled row shows the new item
     * straight away.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageHolder dynamicHolder = (MessageHolder) holder;
        dynamicHolder.binding.setListBean(getItems().get(position));
        dynamicHolder.binding.executePendingBindings();
    }

    /**
     * The binding is assigned right after construction in onCreateItemViewHolder.
     */
    public static class MessageHolder extends RecyclerView.ViewHolder {
        private AbstractServiceDetailBinding binding;

        public MessageHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * A RecyclerView-based, load-more variant of the asset overdue-warning list.
 * onCreateItemViewHolder inflates a data-bound card and keeps its binding on the holder.
 * onBindItemViewHolder binds the warning and makes a card tap open the asset detail screen for the
 * item's master key. The static getWarningColor uses the same mark-to-color mapping as
 * AssetWarningHomeAdapter, against the static context saved by the latest constructor.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.asset.AssetDetailActivity;
import cn.renvetia.model.protocol.asset.AssetWarningResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetWarningListItemBinding;

public class AssetWarningListAdapter extends LoadMoreAdapter<AssetWarningResponse.ListBean> {

    /**
     * This field is static, so every instance and getWarningColor share the context passed to the
     * most recently created adapter.
     */
    private static Context activityContext;

    public AssetWarningListAdapter(Context context) {
        super(context);
        this.activityContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AssetWarningListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_warning_list_item, parent, false);
        WarningListViewHolder viewHolder = new WarningListViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        WarningListViewHolder viewHolder = (WarningListViewHolder) holder;
        viewHolder.binding.setWarning(getItems().get(position));
        // The listener is attached on every bind and captures the bound position. The item is
        // fetched from getItems() only at tap time, so the list must still hold that position
        // then.
        viewHolder.binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityContext.startActivity(AssetDetailActivity.newIntent(activityContext, getItems().get(position).getMasterKey()));
            }
        });
        viewHolder.binding.executePendingBindings();
    }

    public static class WarningListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Private, but still reachable from the enclosing adapter because the holder is a nested
         * class.
         */
        private AssetWarningListItemBinding binding;

        public WarningListViewHolder(View root) {
            super(root);
        }
    }

    /**
     * "0天", "1天" and "2天" each map to their own color, and every other mark falls back to the "2天"
     * color. A null mark throws NullPointerException at the switch.
     */
    public static int getWarningColor(String mark) {
        switch (mark) {
            case "2天":
                return ContextCompat.getColor(activityContext, R.color.yq_asset_warn_2);
            case "1天":
                return ContextCompat.getColor(activityContext, R.color.yq_asset_warn_1);
            case "0天":
                return ContextCompat.getColor(activityContext, R.color.yq_asset_warn_0);
            default:
                return ContextCompat.getColor(activityContext, R.color.yq_asset_warn_2);
        }
    }
}

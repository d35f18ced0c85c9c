/*
 * Builds the rows of an asset repair list for a ListView-style adapter. getView reuses each row's
 * data binding through a holder stored in the view tag, then binds the item at that position.
 * Tapping a row opens the asset detail screen for that record's asset id, using the context kept
 * from the constructor.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.asset.AssetDetailActivity;
import cn.renvetia.model.protocol.asset.AssetRepairListResponse;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetRepairBinding;

public class AssetRepairListAdapter extends ListBaseAdapter<AssetRepairListResponse.ListBean> {

    /**
     * Kept so that click handlers can start AssetDetailActivity from this context.
     */
    private Context context;

    public AssetRepairListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(final int position, View view, ViewGroup group) {
        RepairViewHolder viewHolder;
        if (view == null) {
            viewHolder = new RepairViewHolder();
            AssetRepairBinding binding = DataBindingUtil.inflate(LayoutInflater.from(group.getContext()),
                    R.layout.yq_asset_repair_item, group, false);
            viewHolder.binding = binding;
            view = binding.getRoot();
            view.setTag(viewHolder);
        } else {
            viewHolder = (RepairViewHolder) view.getTag();
        }

        // The listener is set again on every call because rows are recycled, which keeps the
        // captured position current; the item is looked up in getItems() only when the row is
        // tapped.
        viewHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                context.startActivity(AssetDetailActivity.newIntent(context, getItems().get(position).getAssetId()));
            }
        });

        viewHolder.binding.setItem(items.get(position));
        // Forces the bound values into the views now, so a recycled row shows the new item before
        // it is returned instead of on a later frame.
        viewHolder.binding.executePendingBindings();
        return viewHolder.binding.getRoot();
    }

    public static class RepairViewHolder {
        public AssetRepairBinding binding;
    }
}

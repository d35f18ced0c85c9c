/*
 * Shows asset records in a RecyclerView and opens AssetDetailActivity for a tapped row, keyed by
 * the item's master key. Two static helpers, toYesFlag and getStatusColor, turn text values into a
 * 0/1 flag and a status color.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.core.CoreZygote;
import cn.renvetia.function.asset.AssetDetailActivity;
import cn.renvetia.model.entity.asset.AssetInfoVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetInfoBinding;

public class InfoListAdapter extends LoadMoreAdapter<AssetInfoVO> {


    /**
     * The context passed in, used to start the detail activity.
     */
    private Context activityContext;

    public InfoListAdapter(Context context) {
        super(context);
        this.activityContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AssetInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_info_list_item, parent, false);
        InfoItemHolder holder = new InfoItemHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * The click handler reads the item at the position captured when the row was bound.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        InfoItemHolder infoHolder = (InfoItemHolder) holder;
        infoHolder.binding.setAssetInfo(getItems().get(position));
        infoHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityContext.startActivity(AssetDetailActivity.newIntent(activityContext, getItems().get(position).getMasterKey()));
            }
        });
        infoHolder.binding.executePendingBindings();
    }

    /**
     * Returns 1 only for exactly "YES" (case-sensitive); null, empty, "yes" or any other text give
     * 0.
     */
    public static int toYesFlag(String is) {
        int result = 0;
        if (is == null || is.length() == 0) {
            return result;
        }

        if (is.equals("YES")) {
            result = 1;
        }
        return result;
    }

    /**
     * Maps four status labels (in use, scrapped, under repair, donated) to their colors and
     * anything else to the primary color; the label must not be null, since a switch on a null
     * String throws NullPointerException.
     */
    public static int getStatusColor(String Label) {
        switch (Label) {
            case "使用中":
                return CoreZygote.getContext().getResources().getColor(R.color.yq_asset_use);
            case "已报废":
                return CoreZygote.getContext().getResources().getColor(R.color.yq_asset_scrap);
            case "维修中":
                return CoreZygote.getContext().getResources().getColor(R.color.yq_asset_repair);
            case "已捐出":
                return CoreZygote.getContext().getResources().getColor(R.color.yq_asset_donate);
            default:
                return CoreZygote.getContext().getResources().getColor(R.color.yq_primary);
        }
    }

    /**
     * Holder whose binding is set in onCreateItemViewHolder right after construction.
     */
    public static class InfoItemHolder extends RecyclerView.ViewHolder {
        private AssetInfoBinding binding;

        public InfoItemHolder(View itemView) {
            super(itemView);
        }
    }
}

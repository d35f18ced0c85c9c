/*
 * Builds the rows of the asset overdue-warning list for a ListView-style adapter. It binds each
 * warning item through a holder kept in the view tag. Tapping a row opens the asset detail screen
 * keyed by the item's master key. The static getWarningColor turns a mark string into a color,
 * using the static context saved by the most recent constructor, so an adapter must be constructed
 * before it is called.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.asset.AssetDetailActivity;
import cn.renvetia.model.protocol.asset.AssetWarningResponse;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetWarningItemBinding;

/**
 * 用于资产 设备超期提醒列表适配器
 */
public class AssetWarningHomeAdapter extends ListBaseAdapter<AssetWarningResponse.ListBean> {

    /**
     * This field is static, so it is shared by all instances. Each new adapter overwrites it, and
     * getWarningColor resolves colors against whichever context was stored last.
     */
    private static Context context;

    public AssetWarningHomeAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(final int position, View view, ViewGroup group) {
        HomeWarningViewHolder viewHolder;
        if (view == null) {
            viewHolder = new HomeWarningViewHolder();
            AssetWarningItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(group.getContext()), R.layout.yq_asset_warning_home_list_item, group, false);
            viewHolder.binding = binding;
            view = binding.getRoot();
            view.setTag(viewHolder);
        } else {
            viewHolder = (HomeWarningViewHolder) view.getTag();
        }

        // The listener is replaced on every bind so that a recycled row opens the item at its
        // current position; the master key is read only when the row is tapped.
        viewHolder.binding.container.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                context.startActivity(AssetDetailActivity.newIntent(context, getItems().get(position).getMasterKey()));
            }
        });

        viewHolder.binding.setWarningItem(items.get(position));
        viewHolder.binding.executePendingBindings();
        return viewHolder.binding.getRoot();
    }

    public static class HomeWarningViewHolder {
        public AssetWarningItemBinding binding;
    }

    /**
     * Returns its own color for each of "0天", "1天" and "2天"; any other mark gets the "2天" color. A
     * null mark throws NullPointerException, because a Java switch on a String dereferences it.
     */
    public static int getWarningColor(String mark) {
        switch (mark) {
            case "2天":
                return ContextCompat.getColor(context, R.color.yq_asset_warn_2);
            case "1天":
                return ContextCompat.getColor(context, R.color.yq_asset_warn_1);
            case "0天":
                return ContextCompat.getColor(context, R.color.yq_asset_warn_0);
            default:
                return ContextCompat.getColor(context, R.color.yq_asset_warn_2);
        }
    }
}

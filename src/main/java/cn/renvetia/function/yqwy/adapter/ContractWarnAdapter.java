/*
 * Shows contract expiry warnings in a RecyclerView. The badge background depends on the DAYS
 * value, and tapping an item opens its URL as a Cordova page or, if it has no URL, shows a message
 * dialog.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.module.ModuleIntents;

import cn.telvobex.feep.core.dialog.MessageDialog;
import cn.renvetia.model.protocol.yqwy.YqwyContractWarnListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.YqwyContractWarnItemBinding;

public class ContractWarnAdapter extends LoadMoreAdapter<YqwyContractWarnListResponse.ListBean> {
    private Context context;

    public ContractWarnAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        YqwyContractWarnItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_wy_contract_warn_item, parent, false);
        ContractWarnViewHolder holder = new ContractWarnViewHolder(binding.getRoot());
        holder.binding = binding;
        // Saves the layout's own badge background so the default case can restore it on a recycled
        // holder after another item gave it a red or orange fill.
        holder.defaultBackground = binding.dateText.getBackground();
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContractWarnViewHolder viewHolder = (ContractWarnViewHolder) holder;
        viewHolder.binding.setContractWarn(getItems().get(position));
        // The pending bindings run before the switch, so the "今日到期" text set for "0" replaces the
        // bound text and is not overwritten by it.
        viewHolder.binding.executePendingBindings();

        String DAYS = getItems().get(position).getDAYS();
        // A switch on a String throws NullPointerException when DAYS is null. Values other than
        // "0", "1" and "2" leave the text as it is and restore the layout's background.
        switch (DAYS) {
            case "0"://今日
                viewHolder.binding.dateText.setText("今日到期");
                viewHolder.binding.dateText.setBackground(context.getResources().getDrawable(R.drawable.yq_red_fill_bg));
                break;
            case "1"://明日
                viewHolder.binding.dateText.setBackground(context.getResources().getDrawable(R.drawable.yq_red_fill_bg));
                break;
            case "2"://2天
                viewHolder.binding.dateText.setBackground(context.getResources().getDrawable(R.drawable.yq_orange_fill_bg));
                break;
            default:
                // Restores the saved background rather than clearing it, so items outside the
                // three-day window look the same as a freshly inflated row.
                viewHolder.binding.dateText.setBackground(viewHolder.defaultBackground);
                break;
        }

        viewHolder.itemView.setOnClickListener(v -> {
            // Each tap reads the item's url field again. Without a URL, a notice dialog opens
            // instead of a page.
            if (TextUtils.isEmpty(getItems().get(position).url)) {
                MessageDialog.Builder builder = new MessageDialog.Builder(context);
                builder.setTitle("温馨提示");
                builder.setMessage("暂不支持查看");
                builder.build().show();
            } else {
                Intent intent = ModuleIntents.cordovaUrlIntent(context, getItems().get(position).url);
                context.startActivity(intent);
            }
        });

    }

    public static class ContractWarnViewHolder extends RecyclerView.ViewHolder {
        private YqwyContractWarnItemBinding binding;
        private Drawable defaultBackground;

        public ContractWarnViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Lists un-rent records and opens a record's detail when its card is tapped. The tap prefers the
 * record's view form URL, opened through ModuleIntents.cordovaUrlIntent. Failing that, it parses
 * the view parameters into a ViewDate and routes to the detail screen with a contract manager flag
 * set. When both fields are empty the tap does nothing.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.module.ModuleIntents;
import app.util.StringUtils;

import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.model.entity.vo.ViewDate;
import cn.renvetia.model.protocol.yqwy.YqwyUnRentListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.UnRentItemBinding;

public class UnRentListAdapter extends LoadMoreAdapter<YqwyUnRentListResponse.UnRentInfo> {
    /**
     * The context given at construction, used to build intents and start activities when a card is
     * tapped.
     */
    private Context hostContext;

    public UnRentListAdapter(Context context) {
        super(context);
        this.hostContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        UnRentItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_wy_unrent_list_item, parent, false);
        UnRentListViewHolder holder = new UnRentListViewHolder(itemBinding.getRoot());
        holder.binding = itemBinding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        UnRentListViewHolder unRentListViewHolder = (UnRentListViewHolder) holder;
        unRentListViewHolder.binding.setUnRentInfo(getItems().get(position));
        // The record is looked up by position again at tap time, so the tap uses whatever the list
        // holds at that position then.
        unRentListViewHolder.binding.card.setOnClickListener(v -> {
            if (StringUtils.isNotEmpty(getItems().get(position).getViewForm())) {
                String url = getItems().get(position).getViewForm();
                Intent intent = ModuleIntents.cordovaUrlIntent(hostContext, url);
                hostContext.startActivity(intent);
            } else {
                if (StringUtils.isNotEmpty(getItems().get(position).getViewParams())) {
                    // The stored parameters are wrapped in braces to form a JSON object body
                    // before Gson parses them. A request type that is not a whole number makes
                    // Integer.parseInt throw.
                    ViewDate viewDate = GsonUtil.getInstance().fromJson("{" + getItems().get(position).getViewParams() + "}", ViewDate.class);
                    // Besides the particular type, business id and request type extras that the
                    // repair list also sends, this route sets extra_from_contract_manager to true.
                    FRouter.build(hostContext, "/particular/detail")
                            .withBool("extra_from_contract_manager", true)
                            .withInt("extra_particular_type", 4)
                            .withString("extra_business_id", viewDate.getTaskId())
                            .withInt("extra_request_type", Integer.parseInt(viewDate.getRequestType()))
                            .go();
                }
            }


        });

        // Applies the new record to the views immediately rather than on the next frame, so the
        // row shows the right data as soon as it is laid out.
        unRentListViewHolder.binding.executePendingBindings();
    }

    public static class UnRentListViewHolder extends RecyclerView.ViewHolder {
        private UnRentItemBinding binding;

        public UnRentListViewHolder(View itemView) {
            super(itemView);
        }
    }
}

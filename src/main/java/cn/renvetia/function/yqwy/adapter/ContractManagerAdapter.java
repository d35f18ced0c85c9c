/*
 * Binds contract list items to cards; tapping a card opens that contract's detail. If the item has
 * a view form, that form is opened as a Cordova URL page. Otherwise its view parameters are parsed
 * into a ViewDate and routed to the detail page.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.StringUtils;
import app.module.ModuleIntents;

import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.model.entity.vo.ViewDate;
import cn.renvetia.model.protocol.yqwy.YqwyContractManagerListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ContractManagerItemBinding;

public class ContractManagerAdapter extends LoadMoreAdapter<YqwyContractManagerListResponse.ListBean> {
    private Context context;

    public ContractManagerAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        ContractManagerItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.yq_wy_contract_manager_item, parent, false);
        ContractManagerViewHolder holder = new ContractManagerViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContractManagerViewHolder viewHolder = (ContractManagerViewHolder) holder;
        viewHolder.binding.setContractItem(getItems().get(position));
        // The click handler keeps the position from bind time and reads the item again from
        // getItems() when tapped.
        viewHolder.binding.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //优先打开 ViewForm，否则按 ViewParams 打开详情
                if (StringUtils.isNotEmpty(getItems().get(position).getViewForm())) {
                    String viewForm = getItems().get(position).getViewForm();
                    Intent intent = ModuleIntents.cordovaUrlIntent(context, viewForm);
                    context.startActivity(intent);
                } else if (StringUtils.isNotEmpty(getItems().get(position).getViewParams())) {
                    // The view parameters hold JSON members without the outer braces. The braces
                    // are added so Gson can parse them as one object.
                    String params = "{" + getItems().get(position).getViewParams() + "}";
                    ViewDate viewDate = GsonUtil.getInstance().fromJson(params, ViewDate.class);
                    // The request type is parsed with Integer.parseInt, which throws
                    // NumberFormatException if it is null or not an integer. The contract flag and
                    // detail type 4 are sent with every call.
                    FRouter.build(context, "/particular/detail")
                            .withBool("extra_from_contract_manager", true)
                            .withInt("extra_particular_type",4)
                            .withString("extra_business_id", viewDate.getTaskId())
                            .withInt("extra_request_type", Integer.parseInt(viewDate.getRequestType()))
                            .go();
                }
            }
        });
        viewHolder.binding.executePendingBindings();
    }

    public static class ContractManagerViewHolder extends RecyclerView.ViewHolder {
        private ContractManagerItemBinding binding;

        public ContractManagerViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Feeds a RecyclerView with service-deal rows, each inflated from a data-bound layout and given a
 * click handler that decides where a tap leads. Two static helpers map a record's status text to a
 * color and a background drawable through CoreZygote's context, so callers need no adapter
 * instance. On a tap, a record whose status equals the literal checked in the handler opens its
 * redirect URL through ModuleIntents.cordovaUrlIntent. Any other record opens its view-form URL
 * the same way or, failing that, a native detail page built from its view parameters.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.module.ModuleIntents;
import app.util.StringUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.model.entity.vo.ViewDate;
import cn.renvetia.model.protocol.servicecenter.ServiceDealListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceDealItemBinding;

public class ServiceDealListAdapter extends LoadMoreAdapter<ServiceDealListResponse.ListBean> {

    public ServiceDealListAdapter(Context context) {
        super(context);
    }

    /**
     * Statuses in the first case group give the doing color and those in the second group give the
     * undo color. The last group, any unlisted text, and null or empty text all give the done
     * color.
     */
    public static int getStatusColor(String s) {
        if (StringUtils.isEmpty(s))
            return CoreZygote.getContext()
                    .getResources()
                    .getColor(R.color.yq_property_done);

        switch (s) {
            case "已受理":
            case "处理中":
            case "受理中":
                return CoreZygote.getContext()
                        .getResources()
                        .getColor(R.color.yq_property_doing);
            case "未受理":
            case "未处理":
                return CoreZygote.getContext()
                        .getResources()
                        .getColor(R.color.yq_property_undo);
            case "已办结":
            case "已解决":
            default:
                return CoreZygote.getContext()
                        .getResources()
                        .getColor(R.color.yq_property_done);
        }
    }

    /**
     * Mirrors the grouping in getStatusColor, except that null or empty text yields the rent
     * background rather than the done drawable, so an empty status looks different from an unknown
     * one.
     */
    public static Drawable getStatusDrawable(String s) {
        if (StringUtils.isEmpty(s))
            return CoreZygote.getContext()
                    .getResources()
                    .getDrawable(R.drawable.yq_property_rent_bg);

        switch (s) {
            case "已受理":
            case "处理中":
            case "受理中":
                return CoreZygote.getContext()
                        .getResources()
                        .getDrawable(R.drawable.yq_property_doing);
            case "未受理":
            case "未处理":
                return CoreZygote.getContext()
                        .getResources()
                        .getDrawable(R.drawable.yq_property_undo);
            case "已办结":
            case "已解决":
            default:
                return CoreZygote.getContext()
                        .getResources()
                        .getDrawable(R.drawable.yq_property_done);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final ServiceDealItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_service_deal_center_list_item, parent, false);

        final ServiceDealViewHolder viewHolder = new ServiceDealViewHolder(binding.getRoot());
        viewHolder.binding = binding;

        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ServiceDealViewHolder viewHolder = (ServiceDealViewHolder) holder;
        // While this flag is false, RecyclerView does not reuse the holder for another position.
        viewHolder.setIsRecyclable(false);

        viewHolder.binding.setItem(getItems().get(position));

        // Each time it fires, the handler looks up the item by the position captured at bind time.
        viewHolder.binding.container.setOnClickListener(view -> {
            if (StringUtils.isSameNonEmpty("未受理", getItems().get(position).getStauts())) {
                if (StringUtils.isNotEmpty(getItems().get(position).getRedirectUrl())) {
                    String url = getItems().get(position).getRedirectUrl();
                    Intent intent = ModuleIntents.cordovaUrlIntent(context, url);
                    context.startActivity(intent);
                } else {
                    FEToast.showMessage("暂时不能查看");
                }
            } else {
                // The view-form URL takes precedence; view parameters are used only when that URL
                // is null or empty.
                if (StringUtils.isNotEmpty(getItems().get(position).getViewForm())) {
                    String url = getItems().get(position).getViewForm();
                    Intent intent = ModuleIntents.cordovaUrlIntent(context, url);
                    context.startActivity(intent);
                } else if (StringUtils.isNotEmpty(getItems().get(position).getViewParams())) {
                    String view_params = getItems().get(position).getViewParams();
                    // wrap the params into a JSON object
                    view_params = "{" + view_params + "}";
                    // For example, the fragment "k":"v" becomes {"k":"v"} before Gson maps it onto
                    // ViewDate.
                    ViewDate viewDate = GsonUtil.getInstance().fromJson(view_params, ViewDate.class);

                    // Opens the native detail route with particular type 4, the task id as the
                    // business id and the request type as an int. Integer.parseInt throws
                    // NumberFormatException when the request type is null or not a decimal
                    // integer.
                    FRouter.build(context, "/particular/detail")
                            .withInt("extra_particular_type", 4)
                            .withString("extra_business_id", viewDate.getTaskId())
                            .withInt("extra_request_type", Integer.parseInt(viewDate.getRequestType()))
                            .go();
                } else {
                    // Reached only when the record has neither a view-form URL nor view
                    // parameters.
                    FEToast.showMessage("参数丢失，暂时不能查看");
                }
            }
        });
    }

    public static class ServiceDealViewHolder extends RecyclerView.ViewHolder {

        public ServiceDealItemBinding binding;

        public ServiceDealViewHolder(View itemView) {
            super(itemView);
        }
    }
}

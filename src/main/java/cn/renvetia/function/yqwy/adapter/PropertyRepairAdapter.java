/*
 * Lists property repair records, optionally with a row of handler names under each, and opens a
 * record's detail when its top area is tapped. A tap picks a destination by status and by which
 * fields are filled, as traced in the click handler. Two static helpers map a status string to a
 * background drawable and to a colour. They load resources through the core context, so they need
 * no adapter instance.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.module.ModuleIntents;
import app.util.StringUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.model.entity.vo.ViewDate;
import cn.renvetia.model.protocol.yqwy.YqwyPropertyRepairResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.YqwyPropertyRepairListItemBinding;

public class PropertyRepairAdapter extends LoadMoreAdapter<YqwyPropertyRepairResponse.ListBean> {
    /**
     * Read on every bind. True shows the row of handler names and false hides it.
     */
    private Boolean showUsers;


    public PropertyRepairAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        YqwyPropertyRepairListItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_wy_property_repair_list_item, parent, false);
        PropertyRepairViewHolder holder = new PropertyRepairViewHolder(itemBinding.getRoot());
        holder.binding = itemBinding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        PropertyRepairViewHolder propertyRepairViewHolder = (PropertyRepairViewHolder) holder;
        propertyRepairViewHolder.setIsRecyclable(false);
        if (showUsers) {
            propertyRepairViewHolder.binding.thirdLayout.setVisibility(View.VISIBLE);
            // Each bind appends a fresh TextView per handler, so clearing first keeps names from
            // piling up when the same row is bound again.
            propertyRepairViewHolder.binding.secondLayout.removeAllViews();
            // Zero width with weight 1 gives every name an equal share of the width. For example,
            // three handlers each take a third.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            // An empty handler list leaves the row visible but with no names in it.
            for (YqwyPropertyRepairResponse.ListBeanChile nodeUser : getItems().get(position).getNodeUser()) {
                TextView textView = new TextView(context);
                textView.setText(nodeUser.getUsername());
                textView.setTextColor(ContextCompat.getColor(context, R.color.yq_primary));
                propertyRepairViewHolder.binding.secondLayout.addView(textView, layoutParams);
            }
        } else {
            propertyRepairViewHolder.binding.thirdLayout.setVisibility(View.GONE);
        }
        propertyRepairViewHolder.binding.setRepairItem(getItems().get(position));
        propertyRepairViewHolder.binding.firstLayout.setOnClickListener(v -> {
            // When the status equals the first status literal, only the redirect URL is tried. If
            // that URL is empty the tap does nothing, and the view form and view parameters are
            // not considered.
            if (StringUtils.isSameNonEmpty("未处理", getItems().get(position).getSTATUS())) {
                if (StringUtils.isNotEmpty(getItems().get(position).getRedirectUrl())) {
                    String url = getItems().get(position).getRedirectUrl();
                    Intent intent = ModuleIntents.cordovaUrlIntent(context, url);
                    context.startActivity(intent);
                }
            } else {
                // Any other status, including an empty one, prefers the view form URL and falls
                // back to the view parameters.
                if (StringUtils.isNotEmpty(getItems().get(position).viewForm)) {
                    String url = getItems().get(position).viewForm;
                    Intent intent = ModuleIntents.cordovaUrlIntent(context, url);
                    context.startActivity(intent);
                } else {
                    if (StringUtils.isNotEmpty(getItems().get(position).getViewParams())) {
                        // The stored parameters are wrapped in braces to form a JSON object body
                        // before Gson parses them. A request type that is not a whole number makes
                        // Integer.parseInt throw.
                        ViewDate viewDate = GsonUtil.getInstance().fromJson("{" + getItems().get(position).getViewParams() + "}", ViewDate.class);
                        FRouter.build(context, "/particular/detail")
                                .withInt("extra_particular_type", 4)
                                .withString("extra_business_id", viewDate.getTaskId())
                                .withInt("extra_request_type", Integer.parseInt(viewDate.getRequestType()))
                                .go();
                    } else {
                        // Reached only for a status other than the first literal, when neither a
                        // view form URL nor view parameters exist.
                        FEToast.showMessage("参数丢失，暂时不能查看");
                    }
                }
            }
        });
    }

    public static class PropertyRepairViewHolder extends RecyclerView.ViewHolder {

        public YqwyPropertyRepairListItemBinding binding;

        public PropertyRepairViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * An empty or null status maps to the rent background drawable, and each of the three listed
     * statuses maps to its own drawable. Any other value falls out of the switch to the same
     * drawable as the second case.
     */
    public static Drawable getStatusDrawable(String status) {
        Context context = CoreZygote.getContext();
        if (StringUtils.isEmpty(status)) {
            return context.getResources().getDrawable(R.drawable.yq_property_rent_bg);
        } else {
            switch (status) {
                case "未处理":
                    return context.getResources().getDrawable(R.drawable.yq_property_undo);
                case "已解决":
                    return context.getResources().getDrawable(R.drawable.yq_property_done);
                case "处理中":
                    return context.getResources().getDrawable(R.drawable.yq_property_doing);
                default:
            }
        }
        return context.getResources().getDrawable(R.drawable.yq_property_done);
    }


    /**
     * Unlike getStatusDrawable, an empty status here gets the same colour as the second case,
     * which is also what any unknown status gets.
     */
    public static int getStatusColor(String status) {
        Context context = CoreZygote.getContext();
        if (StringUtils.isEmpty(status)) {
            return context.getResources().getColor(R.color.yq_property_done);
        } else {
            switch (status) {
                case "未处理":
                    return context.getResources().getColor(R.color.yq_property_undo);
                case "已解决":
                    return context.getResources().getColor(R.color.yq_property_done);
                case "处理中":
                    return context.getResources().getColor(R.color.yq_property_doing);
                default:
            }
        }
        return context.getResources().getColor(R.color.yq_property_done);
    }

    public void setShowUsers(Boolean showUsers) {
        this.showUsers = showUsers;
    }
}

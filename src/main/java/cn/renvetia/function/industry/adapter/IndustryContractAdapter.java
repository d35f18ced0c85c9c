/*
 * Lists contract items and links each one to a detail view. Each row's default text colour and
 * background are captured when the holder is created, so the bind step can grey out items with no
 * view parameters and restore the defaults on reused rows. Tapping the contract text opens, in
 * this order of preference, a web view for the view form URL, a routed detail page built from the
 * view parameters, or a message that the item can't be viewed. A label built from ZWC23 is shown
 * in place of the contract icon when that value holds a colour and a text.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.module.ModuleIntents;
import app.util.StringUtils;

import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.model.entity.industry.IndustryContractVO;
import cn.renvetia.model.entity.vo.ViewDate;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryContractBinding;

/**
 * @类描述：合同适配器
 */
public class IndustryContractAdapter extends LoadMoreAdapter<IndustryContractVO> {
    /**
     * Used to start activities and load drawables from row bindings and clicks.
     */
    private Context activityContext;

    public IndustryContractAdapter(Context context) {
        super(context);
        this.activityContext=context;
    }

    public static class ContractViewHolder extends RecyclerView.ViewHolder {
        public IndustryContractBinding binding;
        /**
         * Captured from the freshly inflated layout so the bind step can restore them after a row
         * was greyed out.
         */
        public ColorStateList defaultTextColors;
        public Drawable defaultBackground;

        public ContractViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        IndustryContractBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_industry_contract_item, parent, false);
        ContractViewHolder holder = new ContractViewHolder(binding.getRoot());
        holder.binding = binding;
        holder.defaultTextColors = binding.contractText.getTextColors();
        holder.defaultBackground = binding.contractText.getBackground();
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ContractViewHolder viewHolder = (ContractViewHolder) holder;
        viewHolder.binding.setContract(getItems().get(position));
        viewHolder.binding.executePendingBindings();
        // Items without view parameters get grey text and the unchecked background, even when they
        // have a view form.
        if(!StringUtils.isNotEmpty(getItems().get(position).getViewParams())){
            viewHolder.binding.contractText.setTextColor(Color.GRAY);
            viewHolder.binding.contractText.setBackground(activityContext.getResources().getDrawable(R.drawable.yq_contract_detail_uncheck_bg));
        }else{
            // Restores the captured defaults, because a reused holder may still carry the grey
            // style.
            viewHolder.binding.contractText.setTextColor(viewHolder.defaultTextColors);
            viewHolder.binding.contractText.setBackground(viewHolder.defaultBackground);
        }
        viewHolder.binding.contractText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view form is checked first and wins over the view parameters when both are
                // present.
                if(StringUtils.isNotEmpty(getItems().get(position).getViewForm())){
                    String url = getItems().get(position).getViewForm();
                    Intent intent = ModuleIntents.cordovaUrlIntent(activityContext, url);
                    activityContext.startActivity(intent);
                }else if(StringUtils.isNotEmpty(getItems().get(position).getViewParams())){
                    // The view parameters hold the body of a JSON object without its braces, so
                    // braces are added before Gson parses it into ViewDate. The request type must
                    // be numeric, or Integer.parseInt throws.
                    ViewDate viewDate = GsonUtil.getInstance().fromJson("{" + getItems().get(position).getViewParams() + "}", ViewDate.class);
                    FRouter.build(activityContext, "/particular/detail").withInt("extra_particular_type", 4)
                            .withString("extra_business_id",viewDate.getTaskId())
                            .withInt("extra_request_type", Integer.parseInt(viewDate.getRequestType()))
                            .go();
                }else{
                    FEToast.showMessage("暂时无法查看");
                }
                }
        });
        // A null ZWC23 or a colour Color.parseColor rejects ends this block early, hiding the
        // label and showing the icon.
        try {
            // ZWC23 的格式为 "颜色:标签文字"
            if(getItems().get(position).getZWC23().contains(":")){
                // Only the first two colon-separated parts are used: "#ff0000:A:B" gives colour
                // "#ff0000" and label "A".
                String color = getItems().get(position).getZWC23().split(":")[0];
                String value = getItems().get(position).getZWC23().split(":")[1];
                viewHolder.binding.contractImage.setTextContent(value);
                viewHolder.binding.contractImage.setLabelBackGroundColor(Color.parseColor(color));
                viewHolder.binding.contractImage.setVisibility(View.VISIBLE);
                viewHolder.binding.contractIcon.setVisibility(View.GONE);
            }else{
                viewHolder.binding.contractImage.setVisibility(View.GONE);
                viewHolder.binding.contractIcon.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            viewHolder.binding.contractImage.setVisibility(View.GONE);
            viewHolder.binding.contractIcon.setVisibility(View.VISIBLE);
        }

    }

}

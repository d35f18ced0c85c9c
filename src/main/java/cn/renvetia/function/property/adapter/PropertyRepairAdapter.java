/*
 * Shows repair requests in a paged RecyclerView list. Each row binds its ListBean and, when
 * showNodes is true, also fills a strip with one TextView per node user. A tap on a row takes one
 * of two routes. An unprocessed request with a redirect URL opens the form page through FRouter.
 * Any other request with view params is parsed into a ViewDate and opens the detail route.
 * getStatusColor and getStatusDrawable map a status name to a color or drawable.
 */
package cn.renvetia.function.property.adapter;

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

import java.util.List;

import app.util.StringUtils;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.model.entity.vo.ViewDate;
import cn.renvetia.model.protocol.property.PropertyRepairResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyRepairItemBinding;

/**
 * @说明：报修列表
 */

public class PropertyRepairAdapter extends LoadMoreAdapter<PropertyRepairResponse.ListBean> {
    /**
     * Context given to the constructor, used to start the form activity on tap. The inherited
     * context field is used to build the node TextViews and the detail route.
     */
    private Context mContext;
    /**
     * Read and unboxed in the if test on every bind, so setShowNodes must have supplied a value
     * before the first row is bound.
     */
    private Boolean showNodes;

    public PropertyRepairAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        PropertyRepairItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_repair_list_item, parent, false);
        RepairViewHolder viewHolder = new RepairViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RepairViewHolder repairViewHolder = (RepairViewHolder) holder;
        repairViewHolder.setIsRecyclable(false);

        if(showNodes){
            repairViewHolder.binding.repairStatus.setVisibility(View.VISIBLE);
            // Clears TextViews left by an earlier bind of this holder; without this, a rebind such
            // as one after notifyDataSetChanged would append the same names again.
            repairViewHolder.binding.repairIcon.removeAllViews();
            // Width 0 with weight 1 on every child makes the names share the strip equally: with
            // three node users, each gets one third of the width.
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;

            // Adds one TextView per entry of getNodeUser(), in list order.
            List<PropertyRepairResponse.ListBeanChile> childList = getItems().get(position).getNodeUser();

            for (final PropertyRepairResponse.ListBeanChile child : childList) {
                TextView textView = new TextView(context);
                textView.setText(child.getUsername());
                textView.setTextColor(ContextCompat.getColor(context, R.color.yq_primary));
                repairViewHolder.binding.repairIcon.addView(textView, layoutParams);
            }
        }else{
            repairViewHolder.binding.repairStatus.setVisibility(View.GONE);
        }


        repairViewHolder.binding.setRepair(getItems().get(position));


        repairViewHolder.binding.repairWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rows whose STATUS is exactly 未处理 (unprocessed) open the form page, but only when
                // a redirect URL exists. Every other status opens the detail page when view params
                // exist, and a tap that meets neither condition does nothing. The item is read
                // again at click time, using the position captured at bind time.
                if(StringUtils.isSameNonEmpty("未处理",getItems().get(position).getSTATUS())){
                    if (StringUtils.isNotEmpty(getItems().get(position).getRedirectUrl())){
                        // The row's MASTERKEY is written to preferences under YQPARAMS before the
                        // form activity is started.
                        SpUtil.put("YQPARAMS", getItems().get(position).getMASTERKEY());
                        Intent intent = new Intent(mContext, FRouter.getRouteClasss("/form/new/activity"));
                        intent.putExtra("TITLE_DATA_KEY", getItems().get(position).getTitle());
                        intent.putExtra("URL_DATA_KEY",getItems().get(position).getRedirectUrl());
                        intent.putExtra("yqtype","PROPERTY_FORM");
                        mContext.startActivity(intent);
                    }
                }else{
                    if (StringUtils.isNotEmpty(getItems().get(position).getViewParams())){

                        // getViewParams() holds the body of a JSON object without its braces.
                        // Wrapping it in braces turns the key–value fragment into a complete
                        // object that Gson can map onto ViewDate.
                        ViewDate viewDate = GsonUtil.getInstance().fromJson("{"+getItems().get(position).getViewParams()+"}",ViewDate.class);

                        // The request type arrives as text and is parsed with Integer.parseInt, so
                        // "3" becomes 3 in extra_request_type; the task id goes into
                        // extra_business_id.
                        FRouter.build(context,"/particular/detail")
                                .withInt("extra_particular_type", 4)
                                .withString("extra_business_id",viewDate.getTaskId())
                                .withInt("extra_request_type",Integer.parseInt(viewDate.getRequestType()))
                                .go();
                    }
                }

            }
        });


    }

    public static class RepairViewHolder extends RecyclerView.ViewHolder {

        public PropertyRepairItemBinding binding;

        public RepairViewHolder(View itemView) {
            super(itemView);
        }
    }

    //处理中 已解决 未处理
    public static int getStatusColor(String rrlx01){
        // A null or empty status and any status not listed both get the done color; names are
        // matched by exact string equality.
        if(StringUtils.isEmpty(rrlx01)){
            return CoreZygote.getContext().getResources().getColor(R.color.yq_property_done);
        }

        switch (rrlx01){
            case "已解决":
                return CoreZygote.getContext().getResources().getColor(R.color.yq_property_done);
            case "处理中":
                return CoreZygote.getContext().getResources().getColor(R.color.yq_property_doing);
            case "未处理":
                return CoreZygote.getContext().getResources().getColor(R.color.yq_property_undo);
            default:
                return CoreZygote.getContext().getResources().getColor(R.color.yq_property_done);
        }

    }

    /**
     * Here a null or empty status gets the rent background drawable, while a non-empty status not
     * listed gets the done drawable.
     */
    public static Drawable getStatusDrawable(String sts){
        if(StringUtils.isEmpty(sts)){
            return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_rent_bg);
        }

        switch (sts){
            case "已解决":
                return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_done);
            case "处理中":
                return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_doing);
            case "未处理":
                return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_undo);
            default:
                return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_done);
        }
    }

    /**
     * Sets the flag read on each bind; rows already on screen keep their current strip state until
     * they are rebound.
     */
    public void setShowNodes(Boolean showNodes) {
        this.showNodes = showNodes;
    }
}

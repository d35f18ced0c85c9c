/*
 * Shows the customer service request list. Each row binds its list bean, shows a thumbnail from
 * the first of the item's pictures, and opens the request detail when its title is tapped.
 * getStatusText maps status codes to display labels.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.image.GlideImageLoader;
import cn.renvetia.function.servicecenter.CustomerServiceDetailActivity;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.CustomerServiceItemBinding;

/**
 * 客服中心
 */
public class CustomerServiceListAdapter extends LoadMoreAdapter<CustomerServiceListResponse.ListBean> {
    /**
     * Used to start the detail activity and to load thumbnails.
     */
    private Context context;

    public CustomerServiceListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        CustomerServiceItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_service_customer_list_item, parent, false);
        CustomerServiceViewHolder viewHolder = new CustomerServiceViewHolder(itemBinding.getRoot());
        viewHolder.binding = itemBinding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomerServiceViewHolder viewHolder = (CustomerServiceViewHolder) holder;
        viewHolder.binding.setListItem(getItems().get(position));
        // The detail screen is opened with both the item's ID and its unit code.
        viewHolder.binding.titleText.setOnClickListener(view -> {
            context.startActivity(CustomerServiceDetailActivity.createIntent(context, getItems().get(position).getID(),getItems().get(position).getUnitcode()));
        });

        String imgsStr = getItems().get(position).getImgs();
        // INVISIBLE rather than GONE keeps the icon's space, so rows without pictures keep the
        // same layout.
        if (TextUtils.isEmpty(imgsStr)) viewHolder.binding.iconImage.setVisibility(View.INVISIBLE);
        else {
            // Only the first comma-separated entry is used; for example, "a.jpg,b.jpg" loads
            // a.jpg, and a string with no comma is used as it is.
            if (imgsStr.contains(",")) {
                String[] imgStrs = imgsStr.split(",");
                if(imgStrs.length > 0){
                    //一行图片，只显示一个图标
                    imgsStr = imgStrs[0];
                }
            }
            viewHolder.binding.iconImage.setVisibility(View.VISIBLE);
            GlideImageLoader.loadImageWithContext(context, viewHolder.binding.iconImage, imgsStr, R.drawable.iconfont_wutumoshi);
        }

        // Applies the bound item to the views at once, so a recycled row does not keep its old
        // values until the next frame.
        viewHolder.binding.executePendingBindings();
    }

    /**
     * Same mapping as the detail adapter's helper: "0" to "4" give labels and anything else gives
     * an empty string. Null returns an empty string before any comparison is made.
     */
    public static String getStatusText(String status) {
        String stateStr = "";
        if (status == null) return "";
        if (status.equals("0")) {
            //待受理
            stateStr = "待受理";
        } else if (status.equals("1")) {
            //已受理
            stateStr = "已受理";
        } else if (status.equals("2")) {
            //处理中
            stateStr = "处理中";
        } else if (status.equals("3")) {
            //待评价
            stateStr = "待评价";
        } else if (status.equals("4")) {
            //已结束
            stateStr = "已结束";
        }
        return stateStr;
    }

    public static class CustomerServiceViewHolder extends RecyclerView.ViewHolder {
        private CustomerServiceItemBinding binding;

        public CustomerServiceViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Shows switchboard service entries (name, business hours, phone and image) in a RecyclerView,
 * built on BaseRecyclerAdapter, which calls getDataSourceCount, onChildCreateViewHolder and
 * onChildBindViewHolder. Rows are created as SellerViewHolder and bound by position from the list.
 * Tapping a row passes the bound entry to the inherited onItemClickListener. addItems appends a
 * further page to the same list and redraws every row.
 */
package cn.telvobex.feep.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.StringUtils;

import cn.telvobex.android.protocol.entity.SwitchboardServiceResponse;
import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import ui.image.GlideImageLoader;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.List;

public class SwitchboardAdapter extends BaseRecyclerAdapter {
    private Context context;
    /**
     * The constructor keeps the caller's list itself, so addItems later grows that same list.
     */
    private List<SwitchboardServiceResponse.ListBean> listBeans;


    public SwitchboardAdapter(Context context, List<SwitchboardServiceResponse.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }


    @Override
    public int getDataSourceCount() {
        // Counts zero whenever CommonUtil.isEmptyList holds, instead of calling size() directly.
        return CommonUtil.isEmptyList(listBeans) ? 0 : listBeans.size();
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onChildCreateViewHolder only returns SellerViewHolder.
        SellerViewHolder sellerViewHolder = (SellerViewHolder) holder;

        SwitchboardServiceResponse.ListBean listBean = listBeans.get(position);
        sellerViewHolder.nameText.setText(listBean.getName());
        // An empty opening time or phone number falls back to fixed placeholder text, and both are
        // then shown after a label. For example, an entry with no tel shows the phone label
        // followed by the no-contact placeholder.
        String time = StringUtils.isEmpty(listBean.getOpentime()) ? "暂无营业时间" : listBean.getOpentime();
        String tel = StringUtils.isEmpty(listBean.getTel()) ? "暂无联系方式" : listBean.getTel();
        sellerViewHolder.timeText.setText("营业时间: " + time);
        sellerViewHolder.phoneText.setText("联系电话: " + tel);

        GlideImageLoader.loadImageWithContext(context, sellerViewHolder.imageView, listBean.getImg(), R.drawable.day30_cafe);
        // The lambda captures the entry bound at this point, so a recycled row reports the entry
        // it was last bound to. The listener is checked for null at click time, so it may be set
        // after binding.
        sellerViewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(sellerViewHolder.itemView, listBean);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself, while the
        // parent still supplies the layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_shop_mall_list_item_view, parent, false);
        return new SellerViewHolder(inflate);
    }

    class SellerViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, timeText, phoneText;
        ImageView imageView;

        public SellerViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_seller_name);
            timeText = itemView.findViewById(R.id.tv_seller_time);
            phoneText = itemView.findViewById(R.id.tv_seller_phone);
            imageView = itemView.findViewById(R.id.tv_sell_img);
        }
    }

    /**
     * 分页操作 add
     */
    public void addItems(List<SwitchboardServiceResponse.ListBean> lists) {
        // A null list is replaced by a new one when the first page arrives. After that, pages are
        // appended in arrival order and the whole list is refreshed.
        if (listBeans == null) {
            listBeans = new ArrayList<>();
        }
        listBeans.addAll(lists);
        notifyDataSetChanged();
    }
}

/*
 * Shows the goods lines of one order (DetailBean) as rows with name, unit price, quantity and
 * image. It does this through BaseRecyclerAdapter's count, create and bind hooks. The list is
 * fixed at construction, and tapping a row hands the bound bean to the base class's
 * onItemClickListener.
 */
package cn.telvobex.feep.shopmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.StringUtils;

import cn.telvobex.android.protocol.entity.OrderListDetailServiceResponse;
import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import ui.image.GlideImageLoader;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

public class GoodsDetailAdapter extends BaseRecyclerAdapter {
    private List<OrderListDetailServiceResponse.DetailBean> details;
    private Context context;

    public GoodsDetailAdapter(Context context, List<OrderListDetailServiceResponse.DetailBean> list) {
        this.context = context;
        this.details = list;
    }

    @Override
    public int getDataSourceCount() {
        // A null or empty list yields zero rows rather than an exception.
        return CommonUtil.isEmptyList(details) ? 0 : details.size();
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
        OrderListDetailServiceResponse.DetailBean item = details.get(position);
        viewHolder.nameView.setText(item.getGoods_name());
        // The unit price passes through StringUtils.formatCents before display, whereas the
        // commodity adapters print prices unchanged.
        viewHolder.priceView.setText("¥ " + StringUtils.formatCents(item.getPer_price()));
        // Quantity is shown as received, after the "数量 x" prefix.
        viewHolder.countView.setText("数量 x" + item.getTake_sum());
        GlideImageLoader.loadImageSafely(context, viewHolder.imageView, item.getImgs());
        viewHolder.itemView.setOnClickListener((v) -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(viewHolder.itemView, item);
        });
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_goods_list_item_view, parent, false);
        return new GoodsViewHolder(itemView);
    }

    /**
     * Holds the name, price, count and image views of one row, looked up once when the row is
     * created.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView priceView;
        TextView countView;
        ImageView imageView;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_goods_title);
            priceView = (TextView) itemView.findViewById(R.id.tv_goods_price);
            countView = (TextView) itemView.findViewById(R.id.tv_count);
            imageView = (ImageView) itemView.findViewById(R.id.iv_goods_img);
        }
    }
}

/*
 * Binds IgListBean products into rows showing title, seller, original and current price, and an
 * image. It does this by overriding BaseRecyclerAdapter's count, create and bind hooks. The list
 * is held here rather than in the base class, may start out null, and grows through addItems.
 * Tapping a row passes the bound bean to the base class's onItemClickListener.
 */
package cn.telvobex.feep.shopmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.android.protocol.entity.SwitchboardServiceResponse;
import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import ui.image.GlideImageLoader;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.List;

public class CommodityListAdapter extends BaseRecyclerAdapter {
    private List<SwitchboardServiceResponse.IgListBean> items;
    private Context context;

    public CommodityListAdapter(Context context, List<SwitchboardServiceResponse.IgListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getDataSourceCount() {
        // A null or empty list counts as zero rows, so the adapter can be created before any data
        // arrives.
        return CommonUtil.isEmptyList(items) ? 0 : items.size();
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommodityViewHolder viewHolder = (CommodityViewHolder) holder;
        SwitchboardServiceResponse.IgListBean item = items.get(position);
        viewHolder.titleView.setText(item.getTitle());
        viewHolder.sellerView.setText(item.getSeller_name());
        // Prices are shown exactly as received, only prefixed with the original-price and
        // current-price labels.
        viewHolder.priceView.setText("原价:"+item.getSumPrice());
        viewHolder.needPriceView.setText("现价:"+item.getNeedPrice());
        GlideImageLoader.loadImageSafely(context, viewHolder.imageView, item.getImgs());
        // The listener field is read at click time, so a listener set after binding still takes
        // effect. The bean itself, not its position, is passed on.
        viewHolder.itemView.setOnClickListener((v) -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(viewHolder.itemView, item);
        });
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_commodity_list_item_view, parent, false);
        return new CommodityViewHolder(itemView);
    }

    /**
     * Appends a further page and redraws every row. A null current list is replaced by a new one
     * first. The argument must be non-null, because addAll rejects null. Otherwise the list given
     * to the constructor is extended in place.
     */
    public void addItems(List<SwitchboardServiceResponse.IgListBean> list) {
        if (null == items) {
            items = new ArrayList<>();
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds the five views of one row, looked up once when the row is created.
     */
    class CommodityViewHolder extends RecyclerView.ViewHolder {
        TextView priceView;
        TextView titleView;
        TextView needPriceView;
        TextView sellerView;
        ImageView imageView;

        public CommodityViewHolder(View itemView) {
            super(itemView);
            priceView = (TextView) itemView.findViewById(R.id.tv_sell_price);
            titleView = (TextView) itemView.findViewById(R.id.tv_sell_title);
            needPriceView = (TextView) itemView.findViewById(R.id.tv_sell_needPrice);
            sellerView = (TextView) itemView.findViewById(R.id.tv_sell_mall);
            imageView = (ImageView) itemView.findViewById(R.id.tv_sell_img);
        }
    }
}

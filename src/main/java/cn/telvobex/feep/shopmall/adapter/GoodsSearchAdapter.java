/*
 * Renders search results with the same row layout and view ids as CommodityListAdapter. It keeps
 * no list of its own and reads items from the base class's dataList. Tapping a row passes the
 * bound GoodsListBean to onItemClickListener.
 */
package cn.telvobex.feep.shopmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.android.protocol.entity.GoodsSearchResponse;
import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;
import ui.image.GlideImageLoader;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class GoodsSearchAdapter extends BaseRecyclerAdapter<GoodsSearchResponse.GoodsListBean> {

    private final Context context;

    public GoodsSearchAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodsSearchViewHolder viewHolder = (GoodsSearchViewHolder) holder;
        // The position indexes the inherited dataList directly.
        GoodsSearchResponse.GoodsListBean item = dataList.get(position);
        viewHolder.titleView.setText(item.getTitle());
        viewHolder.sellerView.setText(item.getSeller_name());
        viewHolder.priceView.setText("原价:"+item.getSumPrice());
        viewHolder.needPriceView.setText("现价:"+item.getNeedPrice());
        GlideImageLoader.loadImageSafely(context, viewHolder.imageView, item.getImgs());
        viewHolder.itemView.setOnClickListener((v) -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(viewHolder.itemView, item);
        });
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the commodity row layout, so the view ids in the holder must stay in step with
        // that layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_commodity_list_item_view, parent, false);
        return new GoodsSearchViewHolder(view);
    }


    /**
     * Holds the five views of one result row, looked up once when the row is created.
     */
    private class GoodsSearchViewHolder extends RecyclerView.ViewHolder {
        TextView priceView;
        TextView titleView;
        TextView needPriceView;
        TextView sellerView;
        ImageView imageView;

        GoodsSearchViewHolder(View itemView) {
            super(itemView);
            priceView = (TextView) itemView.findViewById(R.id.tv_sell_price);
            titleView = (TextView) itemView.findViewById(R.id.tv_sell_title);
            needPriceView = (TextView) itemView.findViewById(R.id.tv_sell_needPrice);
            sellerView = (TextView) itemView.findViewById(R.id.tv_sell_mall);
            imageView = (ImageView) itemView.findViewById(R.id.tv_sell_img);
        }
    }
}

/*
 * BaseAdapter that lists the goods lines inside one order and serves as each order card's nested
 * list in OrderListAdapter. getView reuses a recycled row through the holder stored in its tag. It
 * then fills in name, unit price, quantity and image for the requested position.
 */
package cn.telvobex.feep.shopmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.StringUtils;

import cn.telvobex.android.protocol.entity.OrderInfoServiceResponse;
import ui.image.GlideImageLoader;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

public class OrderDetailAdapter extends BaseAdapter {
    private List<OrderInfoServiceResponse.OrderListBean.DetailBean> details;
    private LayoutInflater inflater;
    private Context context;

    public OrderDetailAdapter(Context context, int index, List<OrderInfoServiceResponse.OrderListBean.DetailBean> list) {
        this.inflater = LayoutInflater.from(context);
        this.details = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list must be non-null; unlike the recycler adapters, there is no null check here.
        return this.details.size();
    }

    @Override
    public Object getItem(int position) {
        return this.details.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // Only a new row is inflated and given a holder. A recycled row brings its holder in its
        // tag, so every row this adapter returns carries a ChildViewHolder.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.activity_chlid_item_view, null);
            holder = new ChildViewHolder(convertView, position);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        holder.nameView.setText(details.get(position).getGoods_name());
        // Unit price is formatted with StringUtils.formatCents, the same way as in
        // GoodsDetailAdapter.
        holder.moneyView.setText("¥ " + StringUtils.formatCents(details.get(position).getPer_price()));
        holder.numView.setText("数量 x" + details.get(position).getTake_sum());

        // The image is loaded on every bind, reused rows included, so a recycled row shows this
        // item's picture.
        GlideImageLoader.loadImageSafely(context, holder.imageView, details.get(position).getImgs());
        return convertView;
    }

    private class ChildViewHolder {
        private TextView nameView;
        private TextView moneyView;
        private TextView numView;
        private ImageView imageView;

        private ChildViewHolder(View parentView, int index) {
            this.nameView = (TextView) parentView.findViewById(R.id.tv_child_name);
            this.moneyView = (TextView) parentView.findViewById(R.id.item_child_money);
            this.numView = (TextView) parentView.findViewById(R.id.item_child_num);
            this.imageView = (ImageView) parentView.findViewById(R.id.item_chlid_image);
        }
    }
}

/*
 * Renders one card per order with the seller name, an action button and a nested list of the
 * order's goods. The type given at construction sets the button label. It also sets the showType
 * that is sent, along with the order id, to GoodsOrderDetailActivity. Every card in one adapter
 * shares that type. Each bind gives the card's nested list a new OrderDetailAdapter over that
 * order's details.
 */
package cn.telvobex.feep.shopmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.android.library.view.LinearLayoutForListView;
import cn.telvobex.android.protocol.entity.OrderInfoServiceResponse;
import cn.telvobex.feep.shopmall.GoodsOrderDetailActivity;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {
    private List<OrderInfoServiceResponse.OrderListBean> orders;
    private Context context;
    private LayoutInflater inflater;
    /**
     * List-wide type. "10" and "30" each get their own label and showType, and any other value
     * falls back to a view-only action.
     */
    private String type;
    private OrderDetailAdapter childAdapter;

    public OrderListAdapter(Context context, List<OrderInfoServiceResponse.OrderListBean> list, String type) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        orders = list;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(final OrderViewHolder viewHolder, final int position) {
        OrderInfoServiceResponse.OrderListBean item = orders.get(position);
        viewHolder.sellerView.setText(item.getSeller_name());

        // Built on every bind and captured by the click listener, so a recycled holder always
        // opens the order it currently shows.
        Intent intent = new Intent();
        intent.setClass(context, GoodsOrderDetailActivity.class);
        intent.putExtra("orderId", item.getId());

        // For example, type "30" gives the label 去收货 and showType "2". Any type other than "10" or
        // "30", null included, gives 去查看 and "3".
        if ("10".equals(type)) {
            viewHolder.actionView.setText("去支付");
            intent.putExtra("showType", "1");
        } else if ("30".equals(type)) {
            viewHolder.actionView.setText("去收货");
            intent.putExtra("showType", "2");
        } else {
            viewHolder.actionView.setText("去查看");
            intent.putExtra("showType", "3");
        }

        viewHolder.actionView.setOnClickListener((v) -> context.startActivity(intent));
        // Overwritten on every bind, so the field only ever refers to the child adapter of the
        // last card bound.
        childAdapter = new OrderDetailAdapter(context, position, orders.get(position).getDetail());
        viewHolder.detailList.setAdapter(childAdapter);
    }

    @Override
    public int getItemCount() {
        // The order list must be non-null, since its size is read without a check.
        return orders.size();
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(inflater.inflate(R.layout.activity_goods_order_list_item_view, parent, false));
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {
        private TextView sellerView;
        private TextView actionView;
        public LinearLayoutForListView detailList;

        private OrderViewHolder(View view) {
            super(view);
            this.sellerView = (TextView) view.findViewById(R.id.tv_group);
            this.actionView = (TextView) view.findViewById(R.id.bt_pay);
            this.detailList = (LinearLayoutForListView) view.findViewById(R.id.listview_cart);
        }
    }
}

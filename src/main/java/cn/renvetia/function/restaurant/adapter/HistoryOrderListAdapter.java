/*
 * Shows past restaurant orders, one row per entry, with the order title and its dining reason. The
 * base adapter gets the row count from getDataSourceCount. It calls onChildCreateViewHolder to
 * inflate each row into a MyViewHolder, and onChildBindViewHolder to fill that row. Binding also
 * hands taps on a row to the inherited item click listener, together with that row's order entry.
 */
package cn.renvetia.function.restaurant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.model.protocol.property.AddRestaurantReservationResponse;

import com.renvetia.yq_parks.R;

import java.util.List;

public class HistoryOrderListAdapter extends BaseRecyclerAdapter {

    private Context context;

    private List<AddRestaurantReservationResponse.OrderListBean> orderList;

    public HistoryOrderListAdapter(Context context, List<AddRestaurantReservationResponse.OrderListBean> orderList) {
        this.context = context;
        this.orderList = orderList;
    }

    @Override
    public int getDataSourceCount() {
        // A list that CommonUtil.isEmptyList reports as empty yields zero rows, and size is not
        // called on it.
        return CommonUtil.isEmptyList(orderList) ? 0 : orderList.size();
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        AddRestaurantReservationResponse.OrderListBean item = orderList.get(position);
        myViewHolder.mTvItemName.setText(item.getOrderTitle());
        // The reason is shown after the fixed label "用餐事由:" (dining reason).
        myViewHolder.mTvItemRemarks.setText("用餐事由:"+item.getOrderReason());
        myViewHolder.itemView.setOnClickListener(v -> {
            // The listener is read when the row is tapped, not when it is bound, so a listener set
            // after binding still gets taps.
            if (HistoryOrderListAdapter.this.onItemClickListener != null) {
                HistoryOrderListAdapter.this.onItemClickListener.onItemClick(myViewHolder.itemView, item);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View inflate = from.inflate(R.layout.activity_history_order_listitem, parent, false);
        return new MyViewHolder(inflate);
    }


    /**
     * Both text views are looked up once, when the row is created, so binding only has to set
     * their text.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTvItemName;
        TextView mTvItemRemarks;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvItemName = (TextView) itemView.findViewById(R.id.tv_item_name);
            mTvItemRemarks = (TextView) itemView.findViewById(R.id.tv_item_remarks);
        }
    }

}

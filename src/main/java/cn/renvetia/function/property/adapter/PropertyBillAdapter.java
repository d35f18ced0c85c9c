/*
 * Lists monthly property bills in a BaseRecyclerAdapter, each row showing the bean's month
 * followed by "物业账单". A row tap goes to the inherited onItemClickListener with the row view and
 * its bean. addItems appends further entries to the same list.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.model.protocol.property.PropertyManageResponse;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

public class PropertyBillAdapter extends BaseRecyclerAdapter {

    /**
     * Held by reference; null counts as empty in getDataSourceCount.
     */
    private List<PropertyManageResponse.DataBean> items;

    public PropertyBillAdapter(Context context, List<PropertyManageResponse.DataBean> items) {
        this.items = items;
    }

    @Override
    public int getDataSourceCount() {
        return CommonUtil.isEmptyList(items) ? 0 : items.size();
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BillViewHolder billViewHolder = (BillViewHolder) holder;
        PropertyManageResponse.DataBean dataBean = items.get(position);
        billViewHolder.nameView.setText(dataBean.getMonth() + "物业账单");
        // Set on every bind so the callback gets this row's bean; nothing happens while no
        // listener is set.
        billViewHolder.itemView.setOnClickListener((View view) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(billViewHolder.itemView, dataBean);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_property_bill_list_view, parent, false);
        return new BillViewHolder(v);
    }

    /**
     * Appends into the list object given to the constructor, so that caller's list grows too. If
     * that list was null, a new one is created first and is no longer shared with the caller.
     */
    public void addItems(List<PropertyManageResponse.DataBean> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    class BillViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;

        public BillViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_bill_name);
        }
    }
}

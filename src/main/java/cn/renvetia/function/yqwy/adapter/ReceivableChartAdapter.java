/*
 * Feeds chart rows of receivable data into a BaseRecyclerAdapter, showing the given list in
 * reverse order.
 */
package cn.renvetia.function.yqwy.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.model.protocol.yqwy.YqwyReceivableResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.YqwyReceivableItemBinding;

import java.util.Collections;
import java.util.List;

public class ReceivableChartAdapter extends BaseRecyclerAdapter {
    /**
     * Null until setItems gets a non-empty list. The count is then 0.
     */
    private List<YqwyReceivableResponse.DetailBean.ChartsListBean> items;

    public void setItems(List<YqwyReceivableResponse.DetailBean.ChartsListBean> items) {
        // A null or empty list is ignored, and the earlier items stay. Any other list is reversed
        // in place, so the caller's own list changes order.
        if (!CommonUtil.isEmptyList(items)) {
            Collections.reverse(items);
            this.items = items;
        }
    }

    @Override
    public int getDataSourceCount() {
        // Returns 0 before any data arrives, so the base adapter shows no rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ReceivableViewHolder holder = (ReceivableViewHolder) viewHolder;
        holder.binding.setItem(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup viewGroup, int viewType) {
        YqwyReceivableItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.yq_wygl_receivable_item, viewGroup, false);
        ReceivableViewHolder viewHolder = new ReceivableViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    public static class ReceivableViewHolder extends RecyclerView.ViewHolder {
        private YqwyReceivableItemBinding binding;
        public ReceivableViewHolder(View itemView) {
            super(itemView);
        }
    }
}

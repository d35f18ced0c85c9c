/*
 * Lists trademark records in a LoadMoreAdapter RecyclerView. Each holder inflates the trademark
 * row layout once and keeps its binding. Binding a position sets that record and applies it right
 * away.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.industry.IndustryTradeMarkVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryTradeMarkBinding;

/**
 *
 * 知识产权商标
 */

public class IndustryTradeMarkAdapter extends LoadMoreAdapter<IndustryTradeMarkVO> {
    public IndustryTradeMarkAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        IndustryTradeMarkBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.yq_industry_trademark_list_item, parent, false);
        TradeMarkViewHolder holder = new TradeMarkViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TradeMarkViewHolder holder =(TradeMarkViewHolder) viewHolder;
        holder.binding.setTradeMark(getItems().get(position));
        // Forces the bound record to show now rather than on the next frame, so a recycled row is
        // never drawn with the old record.
        holder.binding.executePendingBindings();
    }

    public static class TradeMarkViewHolder extends RecyclerView.ViewHolder {
        private IndustryTradeMarkBinding binding;

        public TradeMarkViewHolder(View itemView) {
            super(itemView);
        }
    }
}

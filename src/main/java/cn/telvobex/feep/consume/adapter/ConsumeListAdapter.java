/*
 * Feeds a RecyclerView with consumption records, one data-bound row per entry, through
 * BaseRecyclerAdapter's child hooks. setData replaces the held list and addData appends to it, and
 * each is followed by a full refresh. onChildCreateViewHolder inflates the row binding, and
 * onChildBindViewHolder fills it, alternating the selected flag and looking one item ahead to pick
 * a flat or rounded-bottom background.
 */
package cn.telvobex.feep.consume.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.StringUtils;

import cn.telvobex.android.protocol.entity.ConsumerSysResponse;
import cn.telvobex.feep.binding.PayConsumeBaseBinding;
import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;
import cn.telvobex.feep.core.common.utils.CommonUtil;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

public class ConsumeListAdapter extends BaseRecyclerAdapter {
    private List<ConsumerSysResponse.DatasBean> consumeList;

    public ConsumeListAdapter(Context context) {

    }

    /**
     * Appends into the list object last passed to setData, which is held by reference, so the
     * caller's list grows too.
     */
    public void addData(List<ConsumerSysResponse.DatasBean> dataList){
        consumeList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setData(List<ConsumerSysResponse.DatasBean> dataList){
        consumeList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Counts 0 whenever CommonUtil.isEmptyList flags the list, so size() is not called on a list
     * that was never set.
     */
    @Override
    public int getDataSourceCount() {
        return CommonUtil.isEmptyList(consumeList) ? 0 : consumeList.size();
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConsumeViewHolder consumeHolder = (ConsumeViewHolder) holder;
        // Even positions get selected true and odd ones false, which alternates the row styling.
        consumeHolder.binding.setSelected(position % 2 == 0);
        consumeHolder.binding.setData(consumeList.get(position));
        consumeHolder.binding.executePendingBindings();

        // the last item of a month gets the rounded bottom background
        if (consumeList.size() > position + 1 && StringUtils.isEmpty(consumeList.get(position + 1).getMonthTitle())) {
            consumeHolder.binding.payConsumeLayout.setBackgroundColor(Color.WHITE);
        }else {
            // Reached when there is no next item or the next item starts a month. With titles at
            // positions 0 and 2 of three rows, row 0 is white, and rows 1 and 2 get the rounded
            // bottom.
            consumeHolder.binding.payConsumeLayout.setBackgroundResource(R.drawable.my_comments_rounded_bottom_bg);
        }
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        PayConsumeBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_consume_list_item_view, parent, false);
        ConsumeViewHolder consumeHolder = new ConsumeViewHolder(binding.getRoot());
        // viewType is ignored, so every row uses this one layout; the binding is kept on the
        // holder for later binds.
        consumeHolder.binding = binding;
        return consumeHolder;
    }

    private class ConsumeViewHolder extends RecyclerView.ViewHolder {
        public PayConsumeBaseBinding binding;

        ConsumeViewHolder(View view) {
            super(view);
        }
    }
}

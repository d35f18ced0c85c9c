/*
 * Shows basic-info entries in a RecyclerView with load-more support. onCreateItemViewHolder
 * inflates each row through data binding and stores the binding on the holder, and
 * onBindItemViewHolder pushes the entry at that position into it.
 */
package cn.renvetia.function.hatch.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.hatch.HatchBaseInfoResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.HatchInfoBinding;

public class BaseInfoAdapter extends LoadMoreAdapter<HatchBaseInfoResponse.ListBean> {
    public BaseInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        HatchInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_hatch_baseinfo_item, parent, false);
        BaseInfoViewHolder viewHolder = new BaseInfoViewHolder(binding.getRoot());
        // The holder keeps the binding so later binds reuse it instead of looking views up again.
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseInfoViewHolder holder = (BaseInfoViewHolder) viewHolder;
        holder.binding.setHatchInfo(getItems().get(position));
        // Applies the bound values at once rather than on the next frame, so a recycled row never
        // shows the previous entry's data.
        holder.binding.executePendingBindings();
    }

    /**
     * Plain holder whose only job is to carry the binding created for its row.
     */
    public static class BaseInfoViewHolder extends RecyclerView.ViewHolder {
        private HatchInfoBinding binding;
        public BaseInfoViewHolder(View itemView) {
            super(itemView);
        }
    }
}

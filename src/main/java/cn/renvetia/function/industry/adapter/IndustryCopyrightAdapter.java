package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.industry.IndustryCopyrightVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryCopyrightItemBinding;

/**
 * 版权信息适配器
 */

public class IndustryCopyrightAdapter extends LoadMoreAdapter<IndustryCopyrightVO> {

    public IndustryCopyrightAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the row's binding so each bind sets a new item instead of looking up views again.
     */
    public static class CopyrightViewHolder extends RecyclerView.ViewHolder {
        private IndustryCopyrightItemBinding binding;

        public CopyrightViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        IndustryCopyrightItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_industry_copyright_list_item, parent, false);
        // The binding is attached to the holder after construction, because the constructor takes
        // only the root view.
        CopyrightViewHolder holder = new CopyrightViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        CopyrightViewHolder viewHolder = (CopyrightViewHolder) holder;
        // Sets the item and flushes the binding at once, so the reused row doesn't briefly show
        // the previous item.
        viewHolder.binding.setCopyright(getItems().get(position));
        viewHolder.binding.executePendingBindings();
    }

}

/*
 * Binds output figure entries to ListView rows, reusing rows through a holder in the view tag.
 * When a colour list has been set, each row's background takes the colour at the same index as the
 * row.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.industry.IndustryOutputWrapVO;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryOutputSliceItemBinding;

import java.util.List;

/**
 * @类描述：产值列表适配器
 */
public class IndustryOutputAdapter extends ListBaseAdapter<IndustryOutputWrapVO.DatasListBean> {
    /**
     * Colour values indexed by row position. When set, the list needs at least as many entries as
     * there are items, or get(position) throws.
     */
    private List<Integer> backgroundColors;

    public IndustryOutputAdapter(Context context) {
        super(context);
    }

    public void setBackgroundColors(List<Integer> backgroundColors) {
        this.backgroundColors = backgroundColors;
    }

    public static class OutputViewHolder {
        public IndustryOutputSliceItemBinding binding;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OutputViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new OutputViewHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_industry_output_item,
                    parent, false);
            view = holder.binding.getRoot();
            view.setTag(holder);
        } else {
            holder = (OutputViewHolder) convertView.getTag();
            view = convertView;
        }
        // Rows keep the layout's own background until a colour list is set.
        if (backgroundColors != null) {
            holder.binding.contentView.setBackgroundColor(backgroundColors.get(position));
        }
        // The item is bound after the background is set and flushed at once.
        holder.binding.setDatasList(items.get(position));
        holder.binding.executePendingBindings();
        return view;
    }

}

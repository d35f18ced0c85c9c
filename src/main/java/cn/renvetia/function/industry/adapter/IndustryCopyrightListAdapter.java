package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.industry.IndustryCopyrightVO;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryCopyrightItemBinding;

/**
 * 版权信息适配器
 */

public class IndustryCopyrightListAdapter extends ListBaseAdapter<IndustryCopyrightVO> {
    public IndustryCopyrightListAdapter(Context context) {
        super(context);
    }

    public static class CopyrightViewHolder {
        public IndustryCopyrightItemBinding binding;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CopyrightViewHolder holder;
        View view;
        // With no recycled view, inflates a row and stores its holder as the view's tag; otherwise
        // takes the holder back from that tag.
        if (convertView == null) {
            holder = new CopyrightViewHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_industry_copyright_list_item,
                    parent, false);
            view = holder.binding.getRoot();
            view.setTag(holder);
        } else {
            holder = (CopyrightViewHolder) convertView.getTag();
            view = convertView;
        }

        // The item is set on every call, so a recycled row always shows the item at its new
        // position.
        holder.binding.setCopyright(items.get(position));
        holder.binding.executePendingBindings();
        return view;
    }
}

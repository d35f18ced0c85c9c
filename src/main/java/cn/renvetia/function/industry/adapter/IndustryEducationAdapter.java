/*
 * Binds education entries to ListView rows, reusing rows through a holder stored in the view tag.
 * Each row's divider colour depends on the row's position in a five-colour cycle.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.industry.IndustryEducationVO;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryEducationItemBinding;

/**
 * 教育信息 adapter
 */

public class IndustryEducationAdapter extends ListBaseAdapter<IndustryEducationVO> {

    public IndustryEducationAdapter(Context context) {
        super(context);
    }

    public static class EducationViewHolder {
        public IndustryEducationItemBinding binding;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EducationViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new EducationViewHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_industry_education_list_item,
                    parent, false);
            view = holder.binding.getRoot();
            view.setTag(holder);
        } else {
            holder = (EducationViewHolder) convertView.getTag();
            view = convertView;
        }

        // The colour cycles every five rows: positions 0, 5 and 10 share the first colour, 1 and 6
        // the second, and so on. A colour is set on every call, so recycled rows never keep their
        // old divider colour.
        switch (position % 5) {
            case 0:
                holder.binding.divider.setBackgroundColor(Color.parseColor("#f7ae66"));
                break;
            case 1:
                holder.binding.divider.setBackgroundColor(Color.parseColor("#f2565c"));
                break;
            case 2:
                holder.binding.divider.setBackgroundColor(Color.parseColor("#3ed56c"));
                break;
            case 3:
                holder.binding.divider.setBackgroundColor(Color.parseColor("#60ceb9"));
                break;
            case 4:
                holder.binding.divider.setBackgroundColor(Color.parseColor("#c8e7e3"));
                break;
            default:
                holder.binding.divider.setBackgroundColor(Color.parseColor("#f7ae66"));
                break;
        }

        // The item is set after the divider colour and flushed at once, so the row shows the
        // current entry.
        holder.binding.setEducationItem(items.get(position));
        holder.binding.executePendingBindings();
        return view;
    }
}

/*
 * Supplies list rows for focus entries by reusing a recycled row's tagged holder or inflating a
 * new data-bound row, then binding the item at the given position; these rows have no click
 * handling.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.business.BusinessFocusVO;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessFocusPeopleItemBinding;

public class FocusAdapter extends ListBaseAdapter<BusinessFocusVO> {

    public FocusAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FocusViewHolder holder;
        // With no row to recycle, the new binding goes into a holder, and the holder goes into the
        // root view's tag, which is how later calls recover it.
        if (convertView == null) {
            holder = new FocusViewHolder();
            BusinessFocusPeopleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_bus_home_people_item, parent, false);
            holder.binding = binding;
            binding.getRoot().setTag(holder);
        } else {
            holder = (FocusViewHolder) convertView.getTag();
        }
        holder.binding.setBusinessFocus(items.get(position));
        // Forces the binding to apply now, before the row is returned for display.
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class FocusViewHolder {
        public BusinessFocusPeopleItemBinding binding;
    }
}

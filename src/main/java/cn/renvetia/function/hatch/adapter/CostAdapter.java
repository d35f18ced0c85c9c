/*
 * Shows cost entries in a ListView-style adapter whose rows switch between two colour schemes
 * based on the selected flag. When selected, the name turns white over the drawable from
 * createBackground, and the value, unit and date texts take one of three colours cycled by row
 * position. Otherwise all four texts use the second pay colour. Rows are recycled through the view
 * tag, and the flag is also passed to the binding as checked.
 */
package cn.renvetia.function.hatch.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.hatch.HatchCostResponse;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.HatchCostListItemBinding;

public class CostAdapter extends ListBaseAdapter<HatchCostResponse.DetailBean.ListDatasBean> {
    private Context context;
    /**
     * Applies to every row at once. setSelected only stores it, so rows change colour on their
     * next getView.
     */
    private boolean selected;


    public CostAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Cycles three colours by position: rows 0, 3, 6 get colour 1, rows 1, 4, 7 get colour 2, and
     * rows 2, 5, 8 get colour 3. The default branch runs only for a negative position.
     */
    @SuppressWarnings("deprecation")
    private int pickTextColor(int position) {
        int color;

        int mod = position % 3;
        switch (mod) {
            case 0:color = context.getResources().getColor(R.color.yq_pay_color1);break;
            case 1:color = context.getResources().getColor(R.color.yq_pay_color2);break;
            case 2:color = context.getResources().getColor(R.color.yq_pay_color3);break;
            default:color = context.getResources().getColor(R.color.yq_pay_color1);
        }
        return color;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @SuppressWarnings("deprecation")
    @TargetApi(21)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CostViewHolder holder;
        if (convertView == null) {
            holder = new CostViewHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_hatch_cost_list_item, parent, false);
            // Storing the holder as the tag lets a recycled convertView hand back its binding
            // without inflating again.
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (CostViewHolder) convertView.getTag();
        }

        // Both branches set every text colour and the name background, so a recycled row never
        // keeps colours from the scheme it last showed.
        if (selected) {
            holder.binding.nameText.setBackgroundDrawable(createBackground(position));
            holder.binding.nameText.setTextColor(Color.WHITE);
            holder.binding.valueText.setTextColor(pickTextColor(position));
            holder.binding.unitText.setTextColor(pickTextColor(position));
            holder.binding.dateText.setTextColor(pickTextColor(position));
        } else {
            holder.binding.nameText.setTextColor(context.getResources().getColor(R.color.yq_pay_color2));
            holder.binding.nameText.setBackgroundDrawable(null);
            holder.binding.valueText.setTextColor(context.getResources().getColor(R.color.yq_pay_color2));
            holder.binding.unitText.setTextColor(context.getResources().getColor(R.color.yq_pay_color2));
            holder.binding.dateText.setTextColor(context.getResources().getColor(R.color.yq_pay_color2));
        }

        // items is the base adapter's list, and position must lie within it.
        holder.binding.setData(items.get(position));
        holder.binding.setChecked(selected);
        holder.binding.executePendingBindings();

        return holder.binding.getRoot();
    }

    // No custom background is drawn behind the name.
    private Drawable createBackground(int position) {
        return null;
    }

    public static class CostViewHolder {
        public HatchCostListItemBinding binding;
    }
}

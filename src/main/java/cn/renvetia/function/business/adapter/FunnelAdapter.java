/*
 * Supplies list rows for funnel stages. Each row gets an arrow color picked by position from a
 * fixed palette, and a title that is either the item's crate text or, when that is empty, a rise
 * or fall percentage with a matching icon. The item itself is then bound to the row.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.business.BusinessFunnelVO;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessFunnelBinding;

public class FunnelAdapter extends ListBaseAdapter<BusinessFunnelVO> {

    private Context context;

    /**
     * Seven colors chosen by position modulo 7, so the palette repeats every seven rows; the last
     * two entries are equal.
     */
    private String[] colors = {"#ffb980", "#2ec7c9", "#d87a80", "#b6a2de", "#5ab1ef", "#A8ADB2", "#A8ADB2"};

    public FunnelAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FunnelViewHolder holder;
        if (convertView == null) {
            holder = new FunnelViewHolder();
            BusinessFunnelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_bus_funnel_item, parent, false);
            holder.binding = binding;
            binding.getRoot().setTag(holder);
        } else {
            holder = (FunnelViewHolder) convertView.getTag();
        }

        // Wraps the position into the palette; for example, position 9 gives index 2, which is
        // "#d87a80".
        int position_c = position % 7;
        String colorStr = colors[position_c];

        holder.binding.ivArrow.setBackgroundColor(Color.parseColor(colorStr));


        // An empty or null crate falls back to the trend text built from tbWithPre; any trend
        // other than exactly "UP", null included, takes the decrease branch with the down icon.
        if (TextUtils.isEmpty(getItems().get(position).getCrate())) {
            if ("UP".equals(getItems().get(position).getTbTrend())) {
                holder.binding.tvTitle.setText("同比增长" + getItems().get(position).getTbWithPre() + "%");
                holder.binding.ivLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.yq_icon_analysis_up));
            } else {
                holder.binding.tvTitle.setText("同比下降" + getItems().get(position).getTbWithPre() + "%");
                holder.binding.ivLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.yq_icon_analysis_dowm));
            }
        } else {
            // A non-empty crate is shown as the title as is, and the icon is not changed in this
            // branch.
            holder.binding.tvTitle.setText(getItems().get(position).getCrate());
        }

        holder.binding.setBusinessFunnel(items.get(position));
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class FunnelViewHolder {
        public BusinessFunnelBinding binding;
    }
}

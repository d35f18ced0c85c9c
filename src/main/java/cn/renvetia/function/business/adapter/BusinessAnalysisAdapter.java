/*
 * Renders year-on-year analysis rows, one data-bound row per BusinessAnalysisVO from the inherited
 * item list. Each row may take an arrow colour from the list given to setColors at the same
 * position. A title and icon are then chosen from the trend field, and the VO is bound through
 * data binding. The holder is kept in the root view's tag, so recycled rows skip inflation.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.model.entity.business.BusinessAnalysisVO;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessAnalysisBinding;

import java.util.List;

/**
 * 同比分析list adapter
 */

public class BusinessAnalysisAdapter extends ListBaseAdapter<BusinessAnalysisVO> {

    private Context context;
    private List<Integer> colors;

    public BusinessAnalysisAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Colours are looked up by row position, so a non-empty list needs at least as many entries as
     * there are items.
     */
    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AnalysisViewHolder holder = null;
        if (convertView == null) {
            holder = new AnalysisViewHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_bus_analysis_item, parent, false);
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (AnalysisViewHolder) convertView.getTag();
        }

        // A null or empty colour list leaves the arrow background as it is.
        if (CommonUtil.nonEmptyList(this.colors)) {
            holder.binding.arrowImage.setBackgroundColor(this.colors.get(position));
        }

        // Only the exact string "UP" counts as growth; any other value, null included, shows the
        // decrease text and down icon. For example, a tbWithPre of 12.5 with trend "UP" gives
        // "同比增长12.5%".
        if ("UP".equals(getItems().get(position).getTbTrend())) {
            holder.binding.titleText.setText("同比增长" + getItems().get(position).getTbWithPre() + "%");
            holder.binding.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.yq_icon_analysis_up));
        } else {
            holder.binding.titleText.setText("同比下降" + getItems().get(position).getTbWithPre() + "%");
            holder.binding.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.yq_icon_analysis_dowm));
        }

        holder.binding.setAnalysis(items.get(position));
        // Applies the bound VO immediately instead of on the next frame, so a recycled row does
        // not briefly show the previous item.
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class AnalysisViewHolder {
        public BusinessAnalysisBinding binding;
    }
}

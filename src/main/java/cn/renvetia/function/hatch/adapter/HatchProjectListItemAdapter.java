/*
 * Backs a ListView with hatch project rows through ListBaseAdapter, using the same row layout as
 * HatchProjectListAdapter. getView reuses holders stored in the row tag and resets the icon
 * background and subtitle color to the values captured when the row was first inflated. It then
 * applies the status style, binds the item and wires a tap that opens HatchDetailActivity. The
 * captured defaults stop a recycled row from carrying the previous row's status style when the new
 * status has no case.
 */
package cn.renvetia.function.hatch.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.hatch.HatchDetailActivity;
import cn.renvetia.model.protocol.hatch.HatchProjectListResponse;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.HatchProjectListItemBinding;

/**
 * 项目列表，适用<code>SwipeRefreshLayout</code> + <code>ListView</code>情景
 */
public class HatchProjectListItemAdapter extends ListBaseAdapter<HatchProjectListResponse.ListBean> {

    /**
     * Kept for resource lookups and for starting the detail activity; the constructor also passes
     * it to ListBaseAdapter.
     */
    private Context context;

    public HatchProjectListItemAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemHolder holder = null;
        // On first inflation, the icon's background drawable and the subtitle's color state list
        // are saved before any status style touches them, so they hold the layout's own defaults.
        if (convertView == null) {
            holder = new ListItemHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_hatch_project_list_item, parent, false);
            holder.defaultIconBackground = holder.binding.iconImage.getBackground();
            holder.defaultSubtitleColors = holder.binding.subtitleText.getTextColors();
            // The holder travels with the root view, so a recycled convertView hands back its own
            // binding and saved defaults.
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }

        // Unlike HatchProjectListAdapter, there is no "0" case and no fallback style. "0", "5" and
        // unlisted codes show the icon and color the row had when it was inflated. A null statusId
        // throws.
        holder.binding.iconImage.setBackgroundDrawable(holder.defaultIconBackground);
        holder.binding.subtitleText.setTextColor(holder.defaultSubtitleColors);
        // Example: a row first shown for status "6" and then recycled for status "5" is reset to
        // the saved defaults above and keeps them, rather than showing the quit icon.
        switch (getItems().get(position).getStatusId()) {
            // 培育
            case "1":
                holder.binding.iconImage.setBackgroundResource(R.drawable.yq_hatch_nursery_icon);
                holder.binding.subtitleText.setTextColor(context.getResources().getColor(R.color.yq_hatch_nursery));
                break;
            // 孵化
            case "2":
                holder.binding.iconImage.setBackgroundResource(R.drawable.yq_hatch_incubated_icon);
                holder.binding.subtitleText.setTextColor(context.getResources().getColor(R.color.yq_hatch_incubated));
                break;
            // 毕业
            case "3":
                holder.binding.iconImage.setBackgroundResource(R.drawable.yq_hatch_graduate_icon);
                holder.binding.subtitleText.setTextColor(context.getResources().getColor(R.color.yq_hatch_graduate));
                break;
            // 加速
            case "4":
                holder.binding.iconImage.setBackgroundResource(R.drawable.yq_hatch_accelerate_icon);
                holder.binding.subtitleText.setTextColor(context.getResources().getColor(R.color.yq_hatch_accelerate));
                break;
            case "5":
                break;
            // 退出
            case "6":
                holder.binding.iconImage.setBackgroundResource(R.drawable.yq_hatch_quit_icon);
                holder.binding.subtitleText.setTextColor(context.getResources().getColor(R.color.yq_hatch_quit));
                break;
            // 淘汰
            case "7":
                holder.binding.iconImage.setBackgroundResource(R.drawable.yq_hatch_eliminate_icon);
                holder.binding.subtitleText.setTextColor(context.getResources().getColor(R.color.yq_hatch_eliminate));
                break;
            default:
                break;
        }

        // The item is bound after the manual styling; executePendingBindings below then applies it
        // at once.
        holder.binding.setItem(items.get(position));
        // position is declared final so the lambda can capture it. The listener reads the item at
        // that position when tapped, and each getView replaces the previous listener on the reused
        // row.
        holder.binding.rootLayout.setOnClickListener(v ->
                context.startActivity(HatchDetailActivity.newIntent(context,
                        getItems().get(position).getMasterKey())));
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class ListItemHolder {

        public HatchProjectListItemBinding binding;
        /**
         * The icon background the layout had at inflation, restored at the start of each getView.
         */
        Drawable defaultIconBackground;
        /**
         * The subtitle text colors the layout had at inflation, restored alongside the icon
         * background.
         */
        ColorStateList defaultSubtitleColors;
    }
}

/*
 * Changes MatterAdapter's row binding so that matters appear in runs grouped by matterType, with a
 * heading label on the first row of each run. The selection toggle and listener calls work the
 * same as in MatterAdapter, but only the title and check icon are filled, and the outer title
 * layout is hidden. The headings come from comparing each row's type with the row before it, so
 * the list must already be sorted by type to get one heading per type.
 */
package cn.telvobex.feep.collaboration.matter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.telvobex.feep.collaboration.matter.MatterViewHolder;
import cn.telvobex.feep.collaboration.matter.model.Matter;
import cn.telvobex.feep.core.common.utils.CommonUtil;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class SectionedMatterAdapter extends MatterAdapter {
    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MatterViewHolder viewHolder = (MatterViewHolder) holder;
        viewHolder.outTitleLayout.setVisibility(View.GONE);
        Matter matter = matters.get(position);
        viewHolder.checkView.setImageResource(selectedMatters.contains(matter)
                ? com.hyphenate.chatui.R.drawable.node_current_icon
                : com.hyphenate.chatui.R.drawable.no_select_check);
        // Unlike the parent, the title never has fileType appended, and time, sender and user icon
        // are not touched here.
        viewHolder.titleView.setText(matter.title);
        viewHolder.contentLayout.setOnClickListener((v) -> {
            if (selectedMatters.contains(matter)) {
                selectedMatters.remove(matter);
                viewHolder.checkView.setImageResource(com.hyphenate.chatui.R.drawable.no_select_check);
                if (listener != null) {
                    listener.onMatterDeselected(matter);
                }
            } else {
                selectedMatters.add(matter);
                viewHolder.checkView.setImageResource(com.hyphenate.chatui.R.drawable.node_current_icon);
                if (listener != null) {
                    listener.onMatterSelected(matter);
                }
            }
        });
        // Show the type header only on the first item of each type group
        if (position == 0) {
            viewHolder.typeView.setVisibility(View.VISIBLE);
            viewHolder.typeView.setText(getTypeName(matter.matterType));
        } else if (matters.get(position - 1).matterType == matter.matterType) {
            viewHolder.typeView.setVisibility(View.GONE);
        } else {
            viewHolder.typeView.setVisibility(View.VISIBLE);
            viewHolder.typeView.setText(getTypeName(matter.matterType));
        }
    }

    /**
     * Types 1, 2, 3 and 5 map to their own string resources, and any other value, such as 4, falls
     * back to the type 1 string.
     */
    private String getTypeName(int type) {
        String name;
        switch (type) {
            case 1:
                name = CommonUtil.getString(R.string.flow);
                break;
            case 2:
                name = CommonUtil.getString(R.string.meeting);
                break;
            case 3:
                name = CommonUtil.getString(R.string.knowledge);
                break;
            case 5:
                name = CommonUtil.getString(R.string.schedule);
                break;
            default:
                name = CommonUtil.getString(R.string.flow);
                break;
        }
        return name;
    }
}

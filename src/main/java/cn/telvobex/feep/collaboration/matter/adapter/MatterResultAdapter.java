/*
 * Renders matter rows from the base adapter's dataList, with the same title, icon and sender rules
 * as MatterAdapter. A check icon shows whether each matter is in a list the caller supplies. It
 * holds no selection state of its own: a tap is passed to the item listener along with the check
 * icon view, and the caller decides what changes.
 */
package cn.telvobex.feep.collaboration.matter.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.collaboration.matter.MatterViewHolder;
import cn.telvobex.feep.collaboration.matter.model.Matter;
import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;

import com.hyphenate.chatui.R;

import java.util.List;

public class MatterResultAdapter extends BaseRecyclerAdapter<Matter> {
    /**
     * Set by reference; it must be non-null before any row is bound, because binding calls
     * contains on it.
     */
    private List<Matter> selected;


    public void setSelected(List<Matter> matters) {
        selected = matters;
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MatterViewHolder viewHolder = (MatterViewHolder) holder;
        final Matter matter = dataList.get(position);

        viewHolder.typeView.setVisibility(View.GONE);

        if (matter.matterType == 3)
            viewHolder.titleView.setText(matter.title + matter.fileType);
        else
            viewHolder.titleView.setText(matter.title);


        if (matter.matterType == 1)
            viewHolder.userIconView.setVisibility(View.VISIBLE);
        else
            viewHolder.userIconView.setVisibility(View.GONE);


        viewHolder.sendTimeView.setText(matter.time);
        String name = matter.name;
        viewHolder.sendUserView.setVisibility(TextUtils.isEmpty(name)?View.GONE:View.VISIBLE);
        if (matter.matterType == 2) {
            viewHolder.sendUserView.setText(matter.meetingDeal + "/" + matter.name);
        } else {
            viewHolder.sendUserView.setText(matter.name);
        }

        // Icons are chosen only at bind time, so a change to the selected list shows after the
        // rows are refreshed.
        if (selected.contains(matter)) {
            viewHolder.checkView.setImageResource(R.drawable.node_current_icon);
        } else {
            viewHolder.checkView.setImageResource(R.drawable.no_select_check);
        }
        viewHolder.contentLayout.setOnClickListener((v -> {
            if (onItemClickListener != null) {
                // The check icon view, not the row, is passed, so the listener can change the icon
                // in place.
                onItemClickListener.onItemClick(viewHolder.checkView, matter);
            }
        }));
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.telvobex.lizhu.WisdomParkPDA.R.layout.item_matter_result, parent, false);
        return new MatterViewHolder(view);
    }
}

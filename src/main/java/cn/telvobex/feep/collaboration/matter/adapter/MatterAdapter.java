/*
 * Shows a list of matters, each row with a check icon, and keeps its own set of selected matters.
 * setMatters and appendMatters supply the rows and also show or hide an optional empty view.
 * Tapping a row toggles it in selectedMatters, swaps the row's icon directly and reports the
 * change to MatterSelectListener. selectMatter and deselectMatter change the same set without
 * refreshing the list.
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
import cn.telvobex.feep.core.common.utils.CommonUtil;

import com.hyphenate.chatui.R;

import java.util.ArrayList;
import java.util.List;

public class MatterAdapter extends BaseRecyclerAdapter {
    protected List<Matter> matters;
    protected MatterSelectListener listener;
    /**
     * Membership is tested with List.contains, so Matter's equals decides whether a row counts as
     * selected.
     */
    protected List<Matter> selectedMatters = new ArrayList<>();
    /**
     * Only updated by setMatters and appendMatters, so an empty view set later reflects nothing
     * until the next of those calls.
     */
    protected View emptyView;

    public void setListener(MatterSelectListener listener) {
        this.listener = listener;
    }

    public void setMatters(List<Matter> matters) {
        // The caller's list is kept by reference, not copied; later appendMatters calls add to
        // that same list.
        this.matters = matters;
        notifyDataSetChanged();
        if (emptyView != null) {
            emptyView.setVisibility(CommonUtil.isEmptyList(this.matters) ? View.VISIBLE : View.GONE);
        }
    }

    public void setSelectedMatters(List<Matter> matters) {
        // A null argument is ignored and keeps the current selection; otherwise the entries are
        // copied into the adapter's own list.
        if (matters != null) {
            selectedMatters.clear();
            selectedMatters.addAll(matters);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getDataSourceCount() {
        return CommonUtil.isEmptyList(matters) ? 0 : matters.size();
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MatterViewHolder viewHolder = (MatterViewHolder) holder;
        Matter matter = matters.get(position);

        viewHolder.typeView.setVisibility(View.GONE);
        // Type 3 rows show the title with fileType appended, type 1 rows show the user icon, and
        // type 2 rows prefix the sender with meetingDeal and a slash.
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
        // The sender view is hidden when name is empty, though its text is still set below.
        viewHolder.sendUserView.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
        if (matter.matterType == 2) {
            viewHolder.sendUserView.setText(matter.meetingDeal + "/" + matter.name);
        } else {
            viewHolder.sendUserView.setText(matter.name);
        }


        viewHolder.checkView.setImageResource(selectedMatters.contains(matter)
                ? R.drawable.node_current_icon : R.drawable.no_select_check);
        // A tap updates only this row's icon and does not call notifyDataSetChanged, so other rows
        // keep their state.
        viewHolder.contentLayout.setOnClickListener((v) -> {
            if (selectedMatters.contains(matter)) {
                selectedMatters.remove(matter);
                viewHolder.checkView.setImageResource(R.drawable.no_select_check);
                if (listener != null) {
                    listener.onMatterDeselected(matter);
                }
            } else {
                selectedMatters.add(matter);
                viewHolder.checkView.setImageResource(R.drawable.node_current_icon);
                if (listener != null) {
                    listener.onMatterSelected(matter);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.telvobex.lizhu.WisdomParkPDA.R.layout.item_matter_result, parent, false);
        return new MatterViewHolder(view);
    }


    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void appendMatters(List<Matter> matters) {
        if (!CommonUtil.isEmptyList(matters)) {
            // With no current list, the appended list itself is adopted, so further appends also
            // change the caller's list.
            if (this.matters == null) {
                this.matters = matters;
            } else {
                this.matters.addAll(matters);
            }
            notifyDataSetChanged();
        }
        // Runs even when nothing was appended, so an empty first page still shows the empty view.
        if (emptyView != null) {
            emptyView.setVisibility(CommonUtil.isEmptyList(this.matters) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Neither this nor selectMatter refreshes the rows; icons change only when rows are bound
     * again.
     */
    public void deselectMatter(Matter matter) {
        if (selectedMatters.contains(matter)) {
            selectedMatters.remove(matter);
        }
    }

    public void selectMatter(Matter matter) {
        // The guard keeps the selection free of duplicates, so one remove in deselectMatter fully
        // clears a matter.
        if (!selectedMatters.contains(matter)) {
            selectedMatters.add(matter);
        }
    }

    public interface MatterSelectListener {
        void onMatterSelected(Matter matter);

        void onMatterDeselected(Matter matter);
    }
}

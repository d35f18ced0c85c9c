/*
 * Shows WaitingSend records in a RecyclerView with a multi-select mode. A long press flips the
 * mode, and when entering it first marks the pressed item checked. In select mode a tap toggles
 * the item's isCheck flag and its checkbox; otherwise the tap goes to the item click listener.
 * Leaving select mode clears every item's isCheck flag. Each mode change redraws all rows so the
 * checkboxes appear or hide. The inherited data list is exposed through getDataList.
 */
package cn.telvobex.feep.send.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.telvobex.feep.collaboration.model.WaitingSend;
import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

public class WaitingSendAdapter extends BaseRecyclerAdapter<WaitingSend> {

    /**
     * When true, rows show checkboxes and taps toggle selection instead of reporting a click.
     */
    private boolean selectMode;

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Returns the inherited list reference itself, so the isCheck flags the adapter sets can be
     * read through it.
     */
    public List<WaitingSend> getDataList() {
        return dataList;
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WaitingSendViewHolder viewHolder = (WaitingSendViewHolder) holder;
        WaitingSend data = dataList.get(position);
        viewHolder.titleView.setText(data.title);
        viewHolder.dateView.setText(data.sendTime);
        viewHolder.importantView.setText(data.important);
        viewHolder.checkBox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        viewHolder.checkBox.setChecked(data.isCheck);
        // The lambdas capture this position's data and holder, so the listeners are set again on
        // every bind.
        viewHolder.itemView.setOnClickListener(v -> {
            if (selectMode) {
                data.isCheck = !data.isCheck;
                viewHolder.checkBox.setChecked(data.isCheck);
            } else {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(viewHolder.itemView, data);
                }
            }
        });
        viewHolder.itemView.setOnLongClickListener(v -> {
            // Entering select mode pre-checks the pressed item, and the redraw in setSelectMode
            // then shows it checked. Leaving select mode clears every check, this one included.
            if (!selectMode)
                data.isCheck = true;
            setSelectMode(!selectMode);
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClick(viewHolder.itemView, data);
            }
            // Returning true consumes the long press, so no click event follows it.
            return true;
        });
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_waiting_send, null);
        return new WaitingSendViewHolder(view);
    }

    public void setSelectMode(boolean isSelectMode) {
        selectMode = isSelectMode;
        if (!isSelectMode) {
            for (WaitingSend data : dataList) {
                data.isCheck = false;
            }
        }
        // Every row is redrawn because each row's checkbox visibility depends on selectMode.
        notifyDataSetChanged();
    }

    private class WaitingSendViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView dateView;
        private TextView importantView;
        private CheckBox checkBox;

        public WaitingSendViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(com.hyphenate.chatui.R.id.tvTitle);
            dateView = (TextView) itemView.findViewById(R.id.tvDate);
            importantView = (TextView) itemView.findViewById(R.id.tvImportant);
            checkBox = (CheckBox) itemView.findViewById(com.facebook.stetho.R.id.checkbox);
        }
    }
}

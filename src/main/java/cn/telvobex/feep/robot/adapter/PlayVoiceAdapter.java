/*
 * Lists voice results, marks one stored index with an icon, and forwards taps to an
 * OnVoiceClickListener as row positions. A tap only reports the position. The marker moves only
 * when setSelectedPosition is called, and that rebinds every row. setData replaces the list and
 * refreshes all rows.
 */
package cn.telvobex.feep.robot.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.robot.R;
import cn.telvobex.feep.robot.entity.RobotResultItem;

import java.util.List;

public class PlayVoiceAdapter extends RecyclerView.Adapter<PlayVoiceAdapter.PlayVoiceViewHolder> {
    /**
     * Index of the row whose icon is shown, starting at the first row. A value outside 0 to count
     * minus 1 marks no row.
     */
    private int selectedPosition = 0;
    private List<RobotResultItem> items;
    private OnVoiceClickListener listener;

    public PlayVoiceAdapter(List<RobotResultItem> items, OnVoiceClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public void setData(List<RobotResultItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows, so bind is not reached with a null list.
        return CommonUtil.isEmptyList(items) ? 0 : items.size();
    }

    @Override
    public PlayVoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.robot_play_voice_item_layout, parent, false);
        return new PlayVoiceViewHolder(view);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because both the old and the new selected rows change their
        // icon.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PlayVoiceViewHolder holder, int position) {
        RobotResultItem item = items.get(position);
        if (item == null) {
            return;
        }
        holder.titleText.setText(item.title);
        // INVISIBLE keeps the icon's space, so titles stay aligned. With selectedPosition 2, only
        // the third row shows its icon.
        holder.icon.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
        holder.itemLayout.setOnClickListener(view -> {
            if (listener != null) {
                // Passes only the row index, not the item, to the listener.
                listener.onItemClick(position);
            }
        });
    }

    public interface OnVoiceClickListener {
        void onItemClick(int position);
    }

    class PlayVoiceViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        ImageView icon;
        TextView titleText;

        PlayVoiceViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.item_layout);
            icon = view.findViewById(R.id.play_voice_icon);
            titleText = view.findViewById(R.id.tv_title);
            view.findViewById(R.id.robot_item_line);
        }
    }
}

/*
 * Fills each meeting row from a MeetingListItemBean: title, sender and list-formatted send time,
 * plus a state icon chosen from the status code. That icon is then replaced by the timeout icon
 * when the meeting's reference time is reported as timed out. The reference time is the end date
 * when one is present and device feature 28 is on, and the start date otherwise. Row clicks go to
 * the listener held by BaseRecyclerAdapter, which the list activity sets, and each holder looks up
 * its child views once.
 */
package cn.telvobex.feep.meeting.old;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;
import cn.telvobex.feep.core.common.utils.DateUtil;
import cn.telvobex.feep.core.function.DeviceFeature;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class MeetingListAdapter extends BaseRecyclerAdapter<MeetingListItemBean> {

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MeetingListViewHolder holder = (MeetingListViewHolder) viewHolder;
        MeetingListItemBean item = dataList.get(position);
        holder.rootView.setBackgroundResource(R.drawable.listview_item_bg);
        holder.title.setText(item.getTitle());
        holder.sendUser.setText(item.getSendUser());
        holder.time.setText(DateUtil.formatTimeForList(item.getTime()));
        holder.arrowIcon.setVisibility(View.GONE);
        holder.attend.setVisibility(View.VISIBLE);
        switch (item.getStatus()) {
            case "1":// 1参加
                holder.readState.setImageResource(R.drawable.meeting_attend);
                break;
            case "2":// 2缺席
                holder.readState.setImageResource(R.drawable.meeting_not_attend);
                break;
            case "3":// 3未知
                holder.readState.setImageResource(R.drawable.meeting_unknown);
                break;
            case "0":// 0 未处理
                holder.readState.setImageResource(R.drawable.meeting_untreated_show);
                break;
            case "-2":// -2撤销
                holder.readState.setImageResource(R.drawable.meeting_cancel_show);
                break;
        }

        String disposeTime = "";
        // For example, an item with an empty END_DATE falls back to START_DATE even when feature
        // 28 is on, and with the feature off the start date is used even if an end date exists.
        if (!TextUtils.isEmpty(item.getEndTime()) && DeviceFeature.isEnabled(28)) {
            disposeTime = item.getEndTime();
        } else {
            disposeTime = item.getStartTime();
        }

        // This check runs after the switch, so a timed-out meeting shows the timeout icon whatever
        // its status code.
        if (DateUtil.isTimeout(disposeTime)) {
            holder.readState.setImageResource(R.drawable.meeting_timeout);
        }
        holder.attend.setVisibility(View.GONE);
        // The listener is attached again on every bind and captures this binding's item, so a
        // recycled holder always reports the bean it currently shows.
        holder.rootView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.rootView, item);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        View inflateView = LayoutInflater.from(parent.getContext()).inflate(R.layout.meeting_list_item, parent, false);
        return new MeetingListViewHolder(inflateView);
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated, so binding only has to
     * set their content.
     */
    private class MeetingListViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView sendUser;
        TextView time;
        TextView attend;
        View rootView;
        ImageView arrowIcon, readState;

        MeetingListViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            title = (TextView) itemView.findViewById(R.id.fe_list_item_title);
            sendUser = (TextView) itemView.findViewById(R.id.fe_list_item_name);
            time = (TextView) itemView.findViewById(R.id.fe_list_item_time);
            attend = (TextView) itemView.findViewById(R.id.attend);
            arrowIcon = (ImageView) itemView.findViewById(R.id.fe_list_item_icon_arrow);
            itemView.findViewById(R.id.meeting_line);
            readState = (ImageView) itemView.findViewById(R.id.read_state);
        }
    }
}

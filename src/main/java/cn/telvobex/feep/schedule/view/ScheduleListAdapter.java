package cn.telvobex.feep.schedule.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.android.protocol.entity.schedule.AgendaResponseItem;

import com.telvobex.lizhu.WisdomParkPDA.R;

/** The entries of the picked day: title and time. */
public class ScheduleListAdapter extends BaseAdapter {

    private final List<AgendaResponseItem> mItems = new ArrayList<>();

    /** A null list clears the rows. */
    public void setData(List<AgendaResponseItem> items) {
        mItems.clear();
        if (items != null) mItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * The id of the entry that a detail page reports as seen: the page may report the entry's own
     * id or the id of its source (e.g. a meeting); an id no row knows is returned as it is.
     */
    public String resolveScheduleId(String id) {
        for (AgendaResponseItem item : mItems) {
            if (TextUtils.equals(id, item.id) || TextUtils.equals(id, item.eventSourceId)) {
                return item.id;
            }
        }
        return id;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_schedule, parent, false);
        AgendaResponseItem item = mItems.get(position);
        ((TextView) view.findViewById(R.id.tvScheduleTitle)).setText(item.title);
        String time = TextUtils.isEmpty(item.endTime) ? item.startTime : item.startTime + " - " + item.endTime;
        ((TextView) view.findViewById(R.id.tvScheduleTime)).setText(time);
        return view;
    }
}

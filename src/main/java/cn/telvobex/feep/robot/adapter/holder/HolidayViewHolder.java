/*
 * Shows a message's content text above a vertical RecyclerView of its holidays, listed in their
 * natural order.
 */
package cn.telvobex.feep.robot.adapter.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.robot.R;
import cn.telvobex.feep.robot.adapter.HolidayAdapter;

import java.util.Collections;
import java.util.List;

public class HolidayViewHolder extends RobotViewHolder {

    private TextView holidayText;
    private RecyclerView recyclerView;

    public HolidayViewHolder(View view, Context context) {
        super(view);
        holidayText = view.findViewById(R.id.holiday_text);
        recyclerView = view.findViewById(R.id.recycler_view);
        // Each holder creates its vertical layout manager once, while the adapter is replaced on
        // every bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    public void bind() {
        this.holidayText.setText(item.content);
        final List holidays = item.holidays;
        // An empty list detaches the adapter, so rows left over from a previously bound message
        // are not shown.
        if (CommonUtil.isEmptyList(holidays)) {
            recyclerView.setAdapter(null);
            return;
        }
        // Sorts the message's own list in place by natural order, so the elements must be mutually
        // Comparable or sort throws ClassCastException.
        Collections.sort(holidays); // 节假日顺序调整
        recyclerView.setAdapter(new HolidayAdapter(holidays));
    }

    @Override
    public void reset() {
    }
}

/*
 * Renders holiday entries in a RecyclerView, one inflated row per entry showing its name, date
 * span, duration and work-day text. The list comes from the constructor and is read on each bind.
 * The count and bind steps both accept a null list, which gives zero rows.
 */
package cn.telvobex.feep.robot.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.robot.R;
import cn.telvobex.feep.robot.entity.RobotHolidayItem;

import java.util.List;

public class HolidayAdapter extends RecyclerView.Adapter<HolidayAdapter.HolidayViewHolder> {
    /**
     * Held by reference as passed in; nothing in this class replaces it after construction.
     */
    private List<RobotHolidayItem> holidays;

    public HolidayAdapter(List<RobotHolidayItem> holidays) {
        this.holidays = holidays;
    }

    @Override
    public void onBindViewHolder(HolidayViewHolder holder, int position) {
        // getItemCount already reports zero for a null list, so this guards a direct bind.
        if (holidays == null) {
            return;
        }
        RobotHolidayItem holidayItem = holidays.get(position);
        // A null entry skips all binding, including the divider visibility below.
        if (holidayItem == null) {
            return;
        }
        holder.nameText.setText(holidayItem.name);
        // Start and end are joined by "至", so a start of "A" and an end of "B" shows "A至B".
        holder.timeText.setText(holidayItem.startDate + "至" + holidayItem.endDate);
        holder.durationText.setText(holidayItem.duration);
        holder.workDayText.setText(holidayItem.workDay);
        // Only the last item hides its divider line
        if (position == holidays.size() - 1) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Both a null list and an empty one give zero rows.
        return CommonUtil.isEmptyList(holidays) ? 0 : holidays.size();
    }

    @Override
    public HolidayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.robot_holiday_item_layout, parent, false);
        return new HolidayViewHolder(view);
    }

    class HolidayViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView timeText;
        private TextView durationText;
        private TextView workDayText;
        private View lineView;

        /**
         * Each child view is looked up once, so binds reuse these references.
         */
        HolidayViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.holiday_name);
            timeText = view.findViewById(R.id.holiday_time_content);
            durationText = view.findViewById(R.id.holiday_duration);
            workDayText = view.findViewById(R.id.holiday_work);
            lineView = view.findViewById(R.id.robot_item_line);
        }
    }
}

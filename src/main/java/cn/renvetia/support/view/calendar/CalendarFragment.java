/*
 * Builds a month grid in code. onCreateView applies the month and year arguments, creates a header
 * with previous and next buttons above a seven-column GridLayout, then calls refreshView to fill
 * the grid. Marks and backgrounds are stored per day under dayKey, so callers can set them before
 * or after the view exists, but they only appear after refreshView runs. Each month change redraws
 * the grid and tells the listener the new month, counted from 1.
 */
package cn.renvetia.support.view.calendar;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A month calendar: "<" and ">" switch months, days with events are marked, a day can carry its
 * own background, and taps go to the {@link CalendarEventListener}. The arguments "month" (1-12)
 * and "year" pick the first month shown.
 */
public class CalendarFragment extends Fragment {

    /**
     * The weekday headings start on Sunday, which matches Calendar.DAY_OF_WEEK, where Sunday is 1.
     * The leading-blank loop in refreshView depends on this order.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int MARK_COLOR = 0xFF10AA9A;

    /**
     * The month being shown. Only its year and month matter, because drawing sets the day on a
     * clone.
     */
    private final Calendar mMonth = Calendar.getInstance();
    private final Set<Long> mMarked = new HashSet<>();
    private final Map<Long, Drawable> mBackgrounds = new HashMap<>();
    private CalendarEventListener mListener;
    private TextView mTitle;
    private GridLayout mDays;

    public void setCalendarListener(CalendarEventListener listener) {
        mListener = listener;
    }

    public void markDate(Date date) {
        mMarked.add(dayKey(date));
    }

    public void clearMarkedDates() {
        mMarked.clear();
    }

    public void setDateBackground(Drawable background, Date date) {
        mBackgrounds.put(dayKey(date), background);
    }

    public void clearDateBackground(Date date) {
        mBackgrounds.remove(dayKey(date));
    }

    /** Redraws the month with the current marks and backgrounds. */
    public void refreshView() {
        // The grid only exists after onCreateView, so any earlier call just keeps the stored
        // state.
        if (mDays == null) {
            return;
        }
        mTitle.setText(mMonth.get(Calendar.YEAR) + "年" + (mMonth.get(Calendar.MONTH) + 1) + "月");
        mDays.removeAllViews();
        for (String name : WEEK) {
            mDays.addView(cell(name, Color.GRAY));
        }
        // Cloned so that setting the day of the month below does not move mMonth.
        Calendar day = (Calendar) mMonth.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        // Example: if the 1st falls on a Wednesday (DAY_OF_WEEK 4), three blank cells fill Sunday
        // through Tuesday.
        for (int i = 1; i < day.get(Calendar.DAY_OF_WEEK); i++) {
            mDays.addView(cell("", Color.BLACK));
        }
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            day.set(Calendar.DAY_OF_MONTH, d);
            // Taken as a new Date on each pass because day keeps changing, so every click listener
            // keeps its own date.
            final Date date = day.getTime();
            long key = dayKey(date);
            TextView cell = cell(String.valueOf(d), mMarked.contains(key) ? MARK_COLOR : Color.BLACK);
            if (mBackgrounds.containsKey(key)) {
                cell.setBackground(mBackgrounds.get(key));
            }
            cell.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onSelectDate(date, v);
                }
            });
            mDays.addView(cell);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null && args.containsKey("month")) {
            // Calendar months start at 0, so an argument of 3 becomes 2, meaning March. The day is
            // set to the 1st, and the year defaults to the current year.
            mMonth.set(args.getInt("year", mMonth.get(Calendar.YEAR)), args.getInt("month") - 1, 1);
        }
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(getContext());
        header.setGravity(Gravity.CENTER);
        TextView prev = cell("<", Color.BLACK);
        TextView next = cell(">", Color.BLACK);
        mTitle = cell("", Color.BLACK);
        header.addView(prev);
        header.addView(mTitle);
        header.addView(next);
        prev.setOnClickListener(v -> changeMonth(-1));
        next.setOnClickListener(v -> changeMonth(1));
        mDays = new GridLayout(getContext());
        mDays.setColumnCount(7);
        root.addView(header);
        root.addView(mDays);
        refreshView();
        if (mListener != null) {
            // The listener only hears the first month shown if it was set before the view was
            // created.
            mListener.onChangeMonth(mMonth.get(Calendar.MONTH) + 1, mMonth.get(Calendar.YEAR));
        }
        return root;
    }

    private void changeMonth(int delta) {
        mMonth.add(Calendar.MONTH, delta);
        refreshView();
        if (mListener != null) {
            mListener.onChangeMonth(mMonth.get(Calendar.MONTH) + 1, mMonth.get(Calendar.YEAR));
        }
    }

    private TextView cell(String text, int color) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setTextColor(color);
        cell.setGravity(Gravity.CENTER);
        cell.setMinWidth(96);
        cell.setPadding(0, 16, 0, 16);
        return cell;
    }

    private static long dayKey(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Packs the year and the day of the year into one number, for example year 10, day 45
        // gives 10045. The day of the year never reaches 1000, so keys from different years cannot
        // clash.
        return c.get(Calendar.YEAR) * 1000L + c.get(Calendar.DAY_OF_YEAR);
    }
}

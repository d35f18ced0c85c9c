package cn.telvobex.feep.location.util;

import android.app.DatePickerDialog;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Picks a month, and turns months between the shown title ("yyyy年MM月") and the request form ("yyyy-MM"). */
public class MonthPickerUtil {
    private static final String TITLE = "yyyy年MM月";
    private static final String YEARS = "yyyy-MM";

    /** Told the month the user picked. */
    public interface MonthPickerListener {
        void onMonthSelected(int year, int month, String years);
    }

    private final Context mContext;
    private final MonthPickerListener mListener;

    public MonthPickerUtil(Context context, Calendar now, MonthPickerListener listener) {
        mContext = context;
        mListener = listener;
    }

    public String getCalendarToYears(Calendar calendar) {
        return new SimpleDateFormat(YEARS, Locale.CHINA).format(calendar.getTime());
    }

    public String getCalendarToMonth(Calendar calendar) {
        return new SimpleDateFormat(TITLE, Locale.CHINA).format(calendar.getTime());
    }

    /** "2026-03" gives "2026年03月"; an unreadable month is returned as it is. */
    public String getYearsToMonth(String years) {
        return convert(years, YEARS, TITLE);
    }

    /** "2026年03月" gives "2026-03"; an unreadable title is returned as it is. */
    public String getMonthToYears(String month) {
        return convert(month, TITLE, YEARS);
    }

    /** Opens a date picker on the shown month; the picked day's month goes to the listener. */
    public void showPicker(String month) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(TITLE, Locale.CHINA).parse(month));
        } catch (ParseException ignored) {
        }
        new DatePickerDialog(mContext, (view, year, monthOfYear, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, monthOfYear, 1);
            mListener.onMonthSelected(year, monthOfYear + 1, getCalendarToYears(picked));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1).show();
    }

    private static String convert(String value, String from, String to) {
        try {
            return new SimpleDateFormat(to, Locale.CHINA).format(new SimpleDateFormat(from, Locale.CHINA).parse(value));
        } catch (ParseException | NullPointerException e) {
            return value;
        }
    }
}

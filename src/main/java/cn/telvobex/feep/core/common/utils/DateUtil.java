package cn.telvobex.feep.core.common.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show them. Server times come as "yyyy-MM-dd HH:mm:ss" (or shorter, down
 * to "yyyy-MM-dd") or as milliseconds.
 */
public class DateUtil {

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** The text parsed with the pattern, or null when it does not match. */
    public static Date strToDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static String formatTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** A server time as a Calendar, or null when it can't be read. */
    public static Calendar str2Calendar(String time) {
        Date date = parse(time);
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * A time in a list: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd" this year, else
     * "yyyy-MM-dd". Text that can't be read is shown as it is.
     */
    public static String formatTimeForList(String time) {
        Date date = parse(time);
        return date == null ? (time == null ? "" : time) : formatTimeForList(date.getTime());
    }

    public static String formatTimeForList(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        if (sameDay(now, then)) {
            return formatTime(time, "HH:mm");
        }
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(yesterday, then)) {
            return "昨天 " + formatTime(time, "HH:mm");
        }
        return formatTime(time, now.get(Calendar.YEAR) == then.get(Calendar.YEAR) ? "MM-dd" : "yyyy-MM-dd");
    }

    /** A time in a detail view: "yyyy-MM-dd HH:mm". */
    public static String formatTimeForDetail(String time) {
        Date date = parse(time);
        return date == null ? (time == null ? "" : time) : formatTime(date.getTime(), "yyyy-MM-dd HH:mm");
    }

    /** "yyyy-MM-dd HH:mm" of a time in milliseconds. */
    public static String formatTimeForDetail(long time) {
        return formatTime(time, "yyyy-MM-dd HH:mm");
    }

    /** "HH:mm" for today, else "yyyy-MM-dd HH:mm". */
    public static String formatTimeForHm(String time) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        return formatTime(date.getTime(), sameDay(Calendar.getInstance(), then) ? "HH:mm" : "yyyy-MM-dd HH:mm");
    }

    /** "星期一" ... for the date, or "" when it can't be read. */
    public static String getDayOfWeek(Context context, String date) {
        Calendar calendar = str2Calendar(date);
        return calendar == null ? "" : WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** "MM月dd日". */
    public static String subDateMMDD(Context context, Calendar calendar) {
        return calendar == null ? "" : formatTime(calendar.getTimeInMillis(), "MM月dd日");
    }

    /** "yyyy-MM-dd". */
    public static String subDateYYYYMMDD(Context context, Calendar calendar) {
        return formatTime(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }

    /** "HH:mm". */
    public static String subDatehm(Calendar calendar) {
        return formatTime(calendar.getTimeInMillis(), "HH:mm");
    }

    /** The current time in milliseconds. */
    public static long getServiceTime() {
        return System.currentTimeMillis();
    }

    /** Whether the time has passed; false when it can't be read. */
    public static boolean isTimeout(String time) {
        Date date = parse(time);
        return date != null && date.getTime() < getServiceTime();
    }

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        if (TextUtils.isDigitsOnly(time)) {
            return new Date(Long.parseLong(time));
        }
        for (String pattern : PATTERNS) {
            Date date = strToDate(time, pattern);
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}

package cn.telvobex.feep.meeting7.ui.bean;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A meeting in the v7 meeting list: topic, initiator, room, and its date and time as shown. */
public class MeetingDescription {
    public String meetingId;
    public String topics;
    public String initiator;
    public String roomName;
    public String displayDate;
    public String displayTime;
    /** "yyyy-MM-dd HH:mm". */
    public String startTime;
    public String endTime;
    /** The user's reply: 0 untreated, 1 attending, 2 not attending; 3 the meeting was cancelled. */
    public String status;

    public boolean isUntreated() {
        return "0".equals(status);
    }

    public boolean isAttend() {
        return "1".equals(status);
    }

    public boolean isNotAttend() {
        return "2".equals(status);
    }

    public boolean isCancel() {
        return "3".equals(status);
    }

    /** A status outside 0-3, or none. */
    public boolean isUnknownStatus() {
        return !isUntreated() && !isAttend() && !isNotAttend() && !isCancel();
    }

    /** The meeting has ended. */
    public boolean isOutOfDate() {
        if (TextUtils.isEmpty(endTime)) return false;
        try {
            Date end = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(endTime);
            return end != null && end.before(new Date());
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isSameDay() {
        return startTime != null && endTime != null && startTime.length() >= 10 && endTime.length() >= 10
                && startTime.substring(0, 10).equals(endTime.substring(0, 10));
    }

    /** "HH:mm-HH:mm" of a one-day meeting. */
    public String getDisplayStartEndTime() {
        return timeOf(startTime) + "-" + timeOf(endTime);
    }

    /** "MM-dd HH:mm" of the start. */
    public String getDisplayStartDate() {
        return startTime != null && startTime.length() > 5 ? startTime.substring(5) : startTime;
    }

    public String getDisplayEndDate() {
        return endTime != null && endTime.length() > 5 ? endTime.substring(5) : endTime;
    }

    private static String timeOf(String dateTime) {
        return dateTime != null && dateTime.length() > 11 ? dateTime.substring(11) : "";
    }
}

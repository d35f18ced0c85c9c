package cn.telvobex.feep.schedule.utils;

import com.haibuzou.datepicker.calendar.views.MonthView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.SpUtil;

/**
 * Schedule helpers: the per-user auto-sync flag (stored under the user id, as SettingActivity
 * writes it) and the shared calendar state cleared before the calendar views go back to today.
 */
public final class ScheduleUtils {

    private ScheduleUtils() {
    }

    /** Whether the login user has turned on syncing the schedule to the device calendar. */
    public static Boolean isAutoSyncEnabled() {
        return SpUtil.get(CoreZygote.getLoginUserServices().getUserId(), false);
    }

    /** Clears the horizontal offset the month and week views share. */
    public static void reset() {
        MonthView.offsetX = 0;
    }
}

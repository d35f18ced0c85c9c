package cn.telvobex.feep.location.util;

import android.text.TextUtils;

import cn.telvobex.feep.location.bean.LocationSignTime;

/** Reads the sign time (the server's "HH:mm") out of a sign time. */
public class LocationTimeHelper {
    private static final LocationTimeHelper INSTANCE = new LocationTimeHelper();

    public static LocationTimeHelper getInstance() {
        return INSTANCE;
    }

    /** "2026-12-15 08:58:10" gives "08:58"; a missing or short time gives "". */
    public String getSignTime(LocationSignTime time) {
        if (time == null || TextUtils.isEmpty(time.serverTime)) {
            return "";
        }
        int space = time.serverTime.indexOf(' ');
        String clock = space < 0 ? time.serverTime : time.serverTime.substring(space + 1);
        return clock.length() >= 5 ? clock.substring(0, 5) : "";
    }
}

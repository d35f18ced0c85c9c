package com.dk.view.badge;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the launcher badge helper (source module, not published): announces the unread count
 * with the common launcher badge broadcast (count 0 clears the badge).
 */
public final class BadgeUtil {

    public static final String ACTION_BADGE = "android.intent.action.BADGE_COUNT_UPDATE";

    private BadgeUtil() {
    }

    public static void setBadgeCount(Context context, int count) {
        Intent intent = new Intent(ACTION_BADGE);
        intent.putExtra("badge_count", Math.max(0, count));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        context.sendBroadcast(intent);
    }
}

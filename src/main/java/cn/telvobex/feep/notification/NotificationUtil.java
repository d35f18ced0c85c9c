package cn.telvobex.feep.notification;

import android.app.NotificationManager;
import android.content.Context;

/** Takes an item's notification, posted with the item id as tag, off the bar. */
public final class NotificationUtil {

    private NotificationUtil() {
    }

    public static void cancelNotification(Context context, String id) {
        NotificationManager manager = context == null ? null
                : (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && id != null) manager.cancel(id, 0);
    }
}

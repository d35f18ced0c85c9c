/*
 * Runs a foreground service that asks the push manager for a push token and, when a user with a
 * non-empty id is logged in, starts LocationService if it is not already running. This refresh
 * runs once in onCreate, and after that only on start requests that arrive more than ten minutes
 * after the last one. start() chooses a foreground start on API 26+, and onCreate answers it by
 * posting the foreground notification before any refresh work. lastRefreshTime is the only state
 * shared between onCreate and onStartCommand.
 */
package cn.telvobex.feep.notification.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.callback.LoginUserServices;
import cn.telvobex.feep.location.service.LocationService;

import com.hyphenate.chatui.utils.FeepPushManager;

import java.util.Date;

import me.jessyan.autosize.R;

public class BoostStartService extends Service {

    private long lastRefreshTime;

    /**
     * On API 26+, a service started with startForegroundService must call startForeground soon
     * afterwards, which onCreate does through showForegroundNotification.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BoostStartService.class);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Below API 26 with a context available, no notification is posted, so the service runs as an
     * ordinary started service.
     */
    private void showForegroundNotification() {
        Context context = CoreZygote.getContext();
        if (context == null) {
            // With no core context, a bare Notification still satisfies startForeground.
            startForeground(1, new Notification());
        } else {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                String CHANNEL_ID = "service_01";
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_LOW);
                // Calling createNotificationChannel again with the same id does not add a second
                // channel, so repeated service creation is harmless.
                nm.createNotificationChannel(channel);

                startForeground(1, new Notification.Builder(getApplicationContext(), CHANNEL_ID).build());
            }
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        showForegroundNotification();
        refreshPushAndLocation();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        long now = new Date().getTime();
        // 10 * 60 * 1000 = 600000 ms. With a refresh at t, a start at t+5min does nothing and one
        // at t+11min refreshes. onCreate has already set lastRefreshTime, so the first start
        // command right after creation is skipped.
        if (now - lastRefreshTime > 10 * 60 * 1000) {
            refreshPushAndLocation();
        }
        return super.onStartCommand(intent, flags, startId);

    }

    private void refreshPushAndLocation() {
        FeepPushManager.getPushToken();
        // The timestamp is stored before the user checks, so the ten-minute throttle applies even
        // when no one is logged in.
        lastRefreshTime = new Date().getTime();
        LoginUserServices userServices = CoreZygote.getLoginUserServices();
        if (userServices == null) {
            return;
        }
        if (TextUtils.isEmpty(userServices.getUserId())) {
            return;
        }
        if (!CommonUtil.serviceIsWorking(this, LocationService.class)) {
            LocationService.start(this, 102);
        }
    }
}

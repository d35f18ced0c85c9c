/*
 * Runs a started, unbound service that downloads meter.db once each time it is created and then
 * stops itself. start() launches it, as a foreground service on Android O and later. onCreate()
 * promotes it to the foreground and hands the work to MeterDbDownloader, whose listener callbacks
 * arrive on the main thread. Both outcomes end in disposeMeterDbResult(), which sends the
 * fly_rise_meter_db_download_action broadcast and stops the service. On success the repository is
 * reinitialised first; on failure the meter cache directory is emptied first.
 */
package cn.renvetia.function.yqwy.record.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.utils.FileUtil;
import cn.renvetia.function.yqwy.record.source.MeterRepository;

import com.renvetia.yq_parks.R;

import java.io.File;

public class MeterDbDownloadServices extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Shared exit for both outcomes: the broadcast goes out before stopSelf(), so receivers hear
     * about every result, failed or successful.
     */
    private void disposeMeterDbResult() {
        sendBroadcast(new Intent("fly_rise_meter_db_download_action"));
        stopSelf();
    }

    private void initDownloadMeterDb() {
        startDownloadMeterDb();
    }

    /**
     * 设置保活Service
     */
    private void setForeground() {
        Context context = CoreZygote.getContext();
        if(context != null) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "service_01";
                NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(channel);
                Notification notification = new Notification.Builder(getApplicationContext(), channelId).build();
                // Must run soon after startForegroundService() in start(). Before O, start() uses
                // startService() and this branch is skipped.
                startForeground(2, notification);
            }
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MeterDbDownloadServices.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    private void startDownloadMeterDb() {
        MeterDbDownloader downloader = new MeterDbDownloader();
        downloader.setDownloadListener(new MerterDbProcessor.IDisposeListener() {
            @Override
            public void onDisposeFailed(int errorCode) {
                FELog.e("meter db download dispose failed. error code is : " + errorCode);
                if (CoreZygote.getServerServices() != null) {
                    // Clears whatever a failed attempt left under the meter cache path, but only
                    // when getServerServices() is non-null.
                    FileUtil.deleteAllFiles(new File(CoreZygote.getPathServices().getMeterCachePath()));
                }
                MeterDbDownloadServices.this.disposeMeterDbResult();
            }

            @Override
            public void onDisposeSuccess(int disposeMode, int disposePath) {
                MeterRepository.get().initDataSource();
                MeterDbDownloadServices.this.disposeMeterDbResult();
            }
        });
        downloader.start();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Foreground promotion comes before the download begins, so the foreground requirement
        // created by start() on O and later is met early.
        setForeground();
        initDownloadMeterDb();
    }
}

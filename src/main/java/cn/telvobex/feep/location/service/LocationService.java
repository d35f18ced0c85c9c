/*
 * Keeps one AMap location client running while the service is started, asking for a fix every
 * minute. Each successful fix goes into a static field that getLastLocation reads without binding.
 * start and stop only send startService and stopService intents; onStartCommand builds the client
 * once, and onDestroy stops and releases it. The stored fix is not cleared on destroy, so it stays
 * readable after stop.
 */
package cn.telvobex.feep.location.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/** Background service that keeps locating the logged-in user and holds the last good fix. */
public class LocationService extends Service {
    private static final String EXTRA_FROM = "from";
    /**
     * 60 × 1000 ms, so one fix per minute.
     */
    private static final long INTERVAL = 60 * 1000L;
    /**
     * Volatile because the listener writes it while other threads may read it through
     * getLastLocation.
     */
    private static volatile AMapLocation sLastLocation;

    private AMapLocationClient mClient;

    /** Starts the service; {@code from} tells which caller started it. */
    public static void start(Context context, int from) {
        context.startService(new Intent(context, LocationService.class).putExtra(EXTRA_FROM, from));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, LocationService.class));
    }

    /** The last successful location, or null before the first one. */
    public static AMapLocation getLastLocation() {
        return sLastLocation;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // onStartCommand runs on every start call; this check keeps repeated starts from creating
        // a second client.
        if (mClient == null) {
            mClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setInterval(INTERVAL);
            mClient.setLocationOption(option);
            mClient.setLocationListener(location -> {
                // A fix with a non-zero error code is dropped, so the previous good fix stays in
                // place.
                if (location != null && location.getErrorCode() == 0) {
                    sLastLocation = location;
                }
            });
            mClient.startLocation();
        }
        // START_STICKY asks the system to recreate the service after killing it, which starts
        // locating again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mClient != null) {
            mClient.stopLocation();
            mClient.onDestroy();
            mClient = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

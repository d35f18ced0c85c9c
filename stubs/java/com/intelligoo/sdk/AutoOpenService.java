package com.intelligoo.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the door-access vendor SDK (obfuscated, not published): the background service that
 * keeps scanning for readers; its scans find none here.
 */
public class AutoOpenService extends Service {

    /** Starts background scanning; each scan's result goes to the callback. */
    public static void startScan(Context context, ScanCallback callback) {
        DoorDevice.scan(context, false, 1500, callback);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

package com.intelligoo.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Stand-in for the door-access vendor SDK (obfuscated, not published; Bluetooth door readers): a
 * reader and its key. No reader is in reach here, so a scan finds none and opening answers
 * {@link #RESULT_NOT_FOUND}.
 */
public class DoorDevice {

    public static final int RESULT_OK = 0;
    public static final int RESULT_NOT_FOUND = 48;

    public String deviceSn;
    public String deviceMac;
    public String eKey;
    public int deviceType;

    /** Scans for readers for timeMillis, then reports what it found (nothing here). */
    public static int scan(Context context, boolean once, int timeMillis, ScanCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> callback.onScanResults(new ArrayList<>()), timeMillis);
        return RESULT_OK;
    }

    /** Opens the door of the reader; answers that the reader is not in reach. */
    public static int open(Context context, DoorDevice device, OpenCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(RESULT_NOT_FOUND, new Bundle()));
        return RESULT_OK;
    }
}

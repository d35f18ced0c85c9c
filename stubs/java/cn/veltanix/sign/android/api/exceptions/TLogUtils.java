package cn.veltanix.sign.android.api.exceptions;

import android.util.Log;

/** Stand-in for the vendor signing SDK (partly vendored; the rest cannot be had): the SDK's log (saved lines go to the Android log too). */
public final class TLogUtils {

    private TLogUtils() {
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void saveLog(String message, boolean append) {
        Log.i("TrustSign", message);
    }
}

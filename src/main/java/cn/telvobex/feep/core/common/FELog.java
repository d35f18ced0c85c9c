package cn.telvobex.feep.core.common;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * The app's log: android Log under the tag "FEEP" (or the given tag), and exceptions appended
 * to a file on external storage.
 */
public class FELog {

    private static final String TAG = "FEEP";

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Appends the exception's stack trace to feep_crash.log on external storage.
     */
    public static void writeSdCard(Throwable e) {
        Log.e(TAG, "exception", e);
        File file = new File(Environment.getExternalStorageDirectory(), "feep_crash.log");
        try (PrintWriter writer = new PrintWriter(new FileWriter(file, true))) {
            e.printStackTrace(writer);
        } catch (Exception ignored) {
            // Logging must never fail the caller.
        }
    }
}

package com.zxing.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;

import java.util.Vector;

/** Stand-in for the ZXing scanner module (an unpublished camera module; there is no camera here): the handler that runs preview decoding; with no camera frames it decodes nothing. */
public final class CaptureActivityHandler extends Handler {

    private final Activity mActivity;
    private boolean mRunning = true;

    public CaptureActivityHandler(Activity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        mActivity = activity;
    }

    public boolean isRunning() {
        return mRunning;
    }

    /** Stops decoding and drops pending messages. */
    public void quitSynchronously() {
        mRunning = false;
        removeCallbacksAndMessages(null);
    }

    public void quit() {
        quitSynchronously();
    }
}

package com.zxing.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ZXing scanner module (an unpublished camera module; there is no camera here): finishes the scanning activity after five minutes without activity. */
public final class InactivityTimer {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;
    private final Activity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFinish;

    public InactivityTimer(Activity activity) {
        mActivity = activity;
        mFinish = mActivity::finish;
        onActivity();
    }

    public void onActivity() {
        mHandler.removeCallbacks(mFinish);
        mHandler.postDelayed(mFinish, INACTIVITY_DELAY_MS);
    }

    public void shutdown() {
        mHandler.removeCallbacks(mFinish);
    }
}

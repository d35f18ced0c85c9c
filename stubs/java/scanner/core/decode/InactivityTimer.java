package scanner.core.decode;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ZXing scanner module (an unpublished camera module; there is no camera here): finishes the scanning activity after five minutes without activity while it is resumed. */
public final class InactivityTimer {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFinish;

    public InactivityTimer(Activity activity) {
        mFinish = activity::finish;
    }

    public void onActivity() {
        mHandler.removeCallbacks(mFinish);
        mHandler.postDelayed(mFinish, INACTIVITY_DELAY_MS);
    }

    public void onResume() {
        onActivity();
    }

    public void onPause() {
        mHandler.removeCallbacks(mFinish);
    }

    public void shutdown() {
        onPause();
    }
}

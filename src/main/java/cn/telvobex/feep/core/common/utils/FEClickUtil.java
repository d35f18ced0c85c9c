package cn.telvobex.feep.core.common.utils;

import android.view.View;

/**
 * Guards against double taps: a second tap on the same view within the interval is "fast".
 */
public class FEClickUtil {

    private static int sLastViewId;
    private static long sLastClickTime;

    public static synchronized boolean isFastDoubleClick(View view, long intervalMillis) {
        long now = System.currentTimeMillis();
        boolean fast = view.getId() == sLastViewId && now - sLastClickTime < intervalMillis;
        sLastViewId = view.getId();
        sLastClickTime = now;
        return fast;
    }
}

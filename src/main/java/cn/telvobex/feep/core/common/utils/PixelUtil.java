package cn.telvobex.feep.core.common.utils;

import android.content.res.Resources;

/**
 * dp/px conversion with the screen density, rounded to whole pixels.
 */
public class PixelUtil {

    public static int dipToPx(float dip) {
        return Math.round(dip * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int pxToDip(float px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }
}

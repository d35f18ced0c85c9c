package cn.telvobex.feep.core.common.utils;

import android.graphics.Bitmap;

/**
 * Bitmap scaling.
 */
public class BitmapUtil {

    /**
     * The bitmap scaled to the given width, keeping its aspect ratio.
     */
    public static Bitmap fitBitmap(Bitmap bitmap, int newWidth) {
        int height = Math.max(1, Math.round(bitmap.getHeight() * (newWidth / (float) bitmap.getWidth())));
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, newWidth), height, true);
    }
}

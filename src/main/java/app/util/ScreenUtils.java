/*
 * Converts dp and sp to pixels and reports the screen size. density and the screen dimensions are
 * read once from CoreZygote's context when the class loads, so that context must exist by then,
 * and these values do not change later. The methods that take Resources read the current metrics
 * on each call.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;

import cn.telvobex.feep.core.CoreZygote;

/**
 * 屏幕相关的工具类
 */
public class ScreenUtils {
    private static final Context appContext = CoreZygote.getContext();
    private static final float density = appContext.getResources().getDisplayMetrics().density;
    private static final int screenHeight = appContext.getResources().getDisplayMetrics().heightPixels; // 屏幕高度(像素)
    private static final int screenWidth = appContext.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度(像素)

    /**
     * 获取屏幕高度(像素)
     */
    public static int getScreenHeight() {
        return screenHeight;
    }

    /**
     * 获取屏幕宽度(像素)
     */
    public static int getScreenWidth() {
        return screenWidth;
    }

    /**
     * dp 转 px
     */
    public static int dpToPx(int dp) {
        // Rounds half away from zero before the int cast truncates. At density 1.5, dp 3 gives
        // 4.5+0.5 = 5 and dp -3 gives -4.5-0.5 = -5.
        float extraDp = dp >= 0 ? 0.5F : -0.5F;
        return (int) (dp * density + extraDp);
    }

    /**
     * 把Sp数据转换成像素值
     */
    public static float spToPixels(Resources resources, float value) {
        return value * resources.getDisplayMetrics().scaledDensity;
    }

    /**
     * 将Dp数据转换成像素值
     */
    public static float dpToPixels(Resources resources, float value) {
        // Adds 0.5 but returns a float, so rounding happens only if the caller casts to int.
        // Negative values get no separate adjustment.
        return value * resources.getDisplayMetrics().density + 0.5F;
    }

}

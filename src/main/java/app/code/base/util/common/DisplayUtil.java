/*
 * Converts dp to pixels and reads the screen width, both from the system display metrics.
 */
package app.code.base.util.common;

import android.content.res.Resources;

/**
 * Screen sizes and dp conversion.
 */
public class DisplayUtil {

    public static int dp2px(float dp) {
        // For example, 10 dp at density 2.75 is 27.5, rounded to 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}

/*
 * Loads a drawable resource by id through the resources of CoreZygote's context.
 */
package app.util;

import android.graphics.drawable.Drawable;

import cn.telvobex.feep.core.CoreZygote;

public class DrawableUtils {

    /**
     * 获取Drawable
     */
    public static Drawable getDrawable(int resId) {
        return CoreZygote.getContext().getResources().getDrawable(resId);
    }

}

package cn.renvetia.util;

import android.content.Context;

/**
 * The app-wide loading hint: shows and hides the one process-wide {@link LoadingDialog}.
 */
public class LoadingHint {

    public static void show(Context context) {
        LoadingDialog.show(context);
    }

    public static boolean isShowing() {
        return LoadingDialog.isShowing();
    }

    public static void hide() {
        LoadingDialog.dismissQuietly();
    }
}

package cn.renvetia.util;

import android.content.Context;

/**
 * Shows and dismisses the one process-wide {@link LoadingDialog} around a request.
 */
public class LoadingHelper {

    public static void show(Context context) {
        LoadingDialog.show(context);
    }

    public static void dismiss() {
        LoadingDialog.dismissQuietly();
    }
}

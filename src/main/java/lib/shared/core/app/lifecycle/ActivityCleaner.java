package lib.shared.core.app.lifecycle;

import cn.renvetia.util.LoadingDialog;

/**
 * Frees what a closing screen may still hold app-wide: the process-wide loading dialog.
 */
public class ActivityCleaner {

    public static void release() {
        LoadingDialog.dismissQuietly();
    }
}

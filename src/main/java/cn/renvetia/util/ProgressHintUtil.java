package cn.renvetia.util;

/**
 * Upload progress on the process-wide {@link LoadingDialog}: a key pressed on it goes to the
 * listener (to cancel the upload), the label shows the percentage.
 */
public class ProgressHintUtil {

    public static void show(LoadingDialog.KeyDownListener listener) {
        LoadingDialog.setKeyDownListener(listener);
    }

    public static void updateProgress(int progress) {
        LoadingDialog.showProgress(progress);
    }

    public static void hide() {
        LoadingDialog.dismissQuietly();
    }
}

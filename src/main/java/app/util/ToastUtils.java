/*
 * Shows short toast messages through one reused Toast, so a new message replaces the visible one
 * instead of queueing behind it. Null or empty messages are ignored.
 */
package app.util;

import android.widget.Toast;

import cn.telvobex.feep.core.CoreZygote;

/**
 * Toast提示工具类
 */
public class ToastUtils {

    private static Toast toast;

    /**
     * 显示消息
     */
    public static void showToast(String message) {
        if (StringUtils.isEmpty(message)) {
            return;
        }
        if (toast == null) {
            // The first call creates the shared Toast with CoreZygote's context. Later calls
            // update its text and duration and show it again.
            toast = Toast.makeText(CoreZygote.getContext(), message, Toast.LENGTH_SHORT);
            toast.show();
        } else {
            toast.setText(message);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
    }

}

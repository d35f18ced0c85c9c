package cn.telvobex.feep.core.common;

import android.text.TextUtils;
import android.widget.Toast;

import cn.telvobex.feep.core.CoreZygote;

/**
 * Short toasts on the application context; one toast is reused so a new message replaces the
 * one still showing.
 */
public class FEToast {

    private static Toast sToast;

    public static void showMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (sToast == null) {
            sToast = Toast.makeText(CoreZygote.getContext(), message, Toast.LENGTH_SHORT);
        } else {
            sToast.setText(message);
        }
        sToast.show();
    }

    /** Shows the string resource. */
    public static void showMessage(int resId) {
        showMessage(CoreZygote.getContext().getString(resId));
    }

    /** Hides the toast that is showing, if any. */
    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
        }
    }
}

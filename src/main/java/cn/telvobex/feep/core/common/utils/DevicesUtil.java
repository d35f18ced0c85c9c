package cn.telvobex.feep.core.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Device helpers: soft keyboard, status bar and screen sizes, camera availability.
 */
public class DevicesUtil {

    /**
     * Devices whose status bar can't be coloured (before KitKat).
     */
    public static boolean isSpecialDevice() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Height of the open soft keyboard: the screen part below the visible window area, less the
     * navigation bar; stored under "soft_input_height" once a keyboard is seen.
     */
    public static int getSupportSoftInputHeight(Activity activity) {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        int height = screenHeight - r.bottom;
        int navId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (navId > 0) {
            height -= activity.getResources().getDimensionPixelSize(navId);
        }
        if (height > 0) {
            SpUtil.put("soft_input_height", height);
        }
        return Math.max(height, 0);
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Closes the keyboard of the activity's focused view, if any.
     */
    public static void tryCloseKeyboard(Activity activity) {
        hideKeyboard(activity.getCurrentFocus());
    }

    /**
     * Whether the camera can be opened now (it exists and no one else holds it).
     */
    public static boolean isCameraCanUsed(Context context) {
        Camera camera = null;
        try {
            camera = Camera.open();
            return camera != null;
        } catch (Exception e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }
}

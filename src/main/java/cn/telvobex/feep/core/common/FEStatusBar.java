package cn.telvobex.feep.core.common;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Status bar helpers: colour, dark icons (also on MIUI), and whether the bar can be changed.
 */
public class FEStatusBar {

    public static boolean isXiaoMi() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * The status bar can be coloured or made translucent from KitKat on.
     */
    public static boolean canModifyStatusBar(Window window) {
        return window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static void setupStatusBar(Window window, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * White status bar with dark icons; false where the system can't show dark icons.
     */
    public static boolean setLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        Window window = activity.getWindow();
        setupStatusBar(window, Color.WHITE);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (isXiaoMi()) {
            setMIUIStatusBarMode(window, true);
        }
        return true;
    }

    /**
     * MIUI's own switch for dark status bar icons, through its window extra flags; false when
     * the system has none.
     */
    public static boolean setMIUIStatusBarMode(Window window, boolean dark) {
        try {
            Class<?> params = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = params.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int flag = field.getInt(params);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            setExtraFlags.invoke(window, dark ? flag : 0, flag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

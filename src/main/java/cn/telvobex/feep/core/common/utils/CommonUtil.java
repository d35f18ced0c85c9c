package cn.telvobex.feep.core.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Base64;

import java.security.MessageDigest;
import java.util.Collection;
import java.util.List;

import cn.telvobex.feep.core.CoreZygote;

/**
 * Small shared helpers: list checks, lenient number parsing, string resources, MD5 and Base64.
 */
public class CommonUtil {

    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean nonEmptyList(Collection<?> list) {
        return !isEmptyList(list);
    }

    /**
     * Parses a decimal integer; null, blank or malformed text gives 0.
     */
    public static int parseInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String getString(int resId) {
        return CoreZygote.getContext().getString(resId);
    }

    /**
     * Lower-case hex MD5 of the UTF-8 text; null for null.
     */
    public static String getMD5(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Base64 (no line breaks) of the password's UTF-8 bytes, as the server expects passwords.
     */
    public static String toBase64Password(String password) {
        if (password == null) {
            return null;
        }
        try {
            return Base64.encodeToString(password.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whether a service of the given class is running in this app.
     */
    public static boolean serviceIsWorking(Context context, Class<?> service) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> running = am.getRunningServices(Integer.MAX_VALUE);
        if (running != null) {
            for (ActivityManager.RunningServiceInfo info : running) {
                if (info.service.getClassName().equals(service.getName())) {
                    return true;
                }
            }
        }
        return false;
    }
}

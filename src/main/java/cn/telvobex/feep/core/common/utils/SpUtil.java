/*
 * Reads and writes one private preferences file, fetched through the app context on every call.
 * put chooses the typed setter from the value's runtime class, and get chooses the typed getter
 * from the default's class, so a key must be read back with a default of the class it was stored
 * as.
 */
package cn.telvobex.feep.core.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.telvobex.feep.core.CoreZygote;

/**
 * The app's key-value settings (SharedPreferences). A value is read back as the type of the
 * default given: String, Boolean, Integer, Long or Float.
 */
public class SpUtil {
    private static final String NAME = "feep_preferences";

    private static SharedPreferences prefs() {
        return CoreZygote.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            // Any other class is stored as text, e.g. a Double 1.5 becomes "1.5" and must be read
            // with a String default.
            editor.putString(key, value.toString());
        }
        // apply updates memory at once and writes the file in the background, so a get right after
        // sees the new value.
        editor.apply();
    }

    /** The value under key, or the default when absent or stored as another type. */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        SharedPreferences prefs = prefs();
        try {
            if (defaultValue instanceof Boolean) {
                return (T) Boolean.valueOf(prefs.getBoolean(key, (Boolean) defaultValue));
            } else if (defaultValue instanceof Integer) {
                return (T) Integer.valueOf(prefs.getInt(key, (Integer) defaultValue));
            } else if (defaultValue instanceof Long) {
                return (T) Long.valueOf(prefs.getLong(key, (Long) defaultValue));
            } else if (defaultValue instanceof Float) {
                return (T) Float.valueOf(prefs.getFloat(key, (Float) defaultValue));
            }
            // Null defaults reach this line too and read as String; a default of another class,
            // e.g. a Double, fails the String cast.
            return (T) prefs.getString(key, (String) defaultValue);
        } catch (ClassCastException e) {
            // That failed cast, like a stored type mismatch, ends here and yields the default
            // unchanged.
            return defaultValue;
        }
    }
}

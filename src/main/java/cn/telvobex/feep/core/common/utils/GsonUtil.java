/*
 * Holds one Gson, created when the class loads, and hands that same instance to every caller.
 */
package cn.telvobex.feep.core.common.utils;

import com.google.gson.Gson;

/**
 * The app's shared Gson.
 */
public class GsonUtil {

    private static final Gson sGson = new Gson();

    public static Gson getInstance() {
        return sGson;
    }
}

package cn.telvobex.feep.dbmodul.utils;

import android.text.TextUtils;

import cn.telvobex.android.shared.bean.UserBean;
import cn.telvobex.feep.core.common.utils.SpUtil;

import com.google.gson.Gson;

/**
 * The one saved login setting (server address, port, HTTPS, VPN, password) of the device.
 */
public class UserInfoTableUtils {

    private static final String KEY = "user_info_table";

    /** The saved setting, or null before the server was first set. */
    public static UserBean find() {
        String json = SpUtil.get(KEY, "");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserBean.class);
    }

    /** Saves the setting, replacing the one saved before. */
    public static void insert(UserBean user) {
        SpUtil.put(KEY, new Gson().toJson(user));
    }
}

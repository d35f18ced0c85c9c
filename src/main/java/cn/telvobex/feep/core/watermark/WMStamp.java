package cn.telvobex.feep.core.watermark;

import android.text.TextUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.callback.LoginUserServices;

/**
 * The watermark stamped over contact and approval lists: the logged-in user's name and id.
 */
public class WMStamp {

    private static final WMStamp sInstance = new WMStamp();

    public static WMStamp getInstance() {
        return sInstance;
    }

    /** "name id" of the logged-in user; "" before login. */
    public String getStamp() {
        LoginUserServices user = CoreZygote.getLoginUserServices();
        if (user == null) {
            return "";
        }
        String name = user.getUserName();
        String id = user.getUserId();
        return ((TextUtils.isEmpty(name) ? "" : name) + " " + (TextUtils.isEmpty(id) ? "" : id)).trim();
    }
}

package cn.telvobex.feep.core.services;

import android.content.Context;
import android.os.Build;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.network.RequestManager;

/** The running session: app and OS versions, the app's file folder, the user and the server. */
public class Session {

    public String getAppVersion() {
        Context context = CoreZygote.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getBasePath() {
        return CoreZygote.getPathServices().getBasePath();
    }

    /** The logged-in user's id, or null before login. */
    public String getUserId() {
        UserInfo user = CoreZygote.getLoginUser();
        return user == null ? null : user.getUserId();
    }

    public String getServerAddress() {
        return RequestManager.getInstance().getBaseUrl();
    }
}

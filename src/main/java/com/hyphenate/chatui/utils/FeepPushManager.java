package com.hyphenate.chatui.utils;

import cn.telvobex.feep.core.common.utils.SpUtil;

/**
 * Push registration (stand-in for the vendor push SDK): the alias, token and the notification
 * switch are kept in the app's preferences.
 */
public class FeepPushManager {

    public static void deleteAlias() {
        SpUtil.put("push_alias", "");
    }

    public static String getPushToken() {
        return SpUtil.get("push_token", "");
    }

    public static void setNotificationOpen(boolean open) {
        SpUtil.put("push_notification_open", open);
    }
}

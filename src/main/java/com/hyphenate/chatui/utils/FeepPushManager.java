package com.hyphenate.chatui.utils;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feep.core.common.utils.SpUtil;

/**
 * Push registration (stand-in for the vendor push SDK): the alias, token and the notification
 * switch are kept in the app's preferences. A push arrives as the broadcast {@link #ACTION_MESSAGE}
 * with title, content and extra, which {@link #createMessage} builds.
 */
public class FeepPushManager {

    /** Action of the broadcast that delivers a push to the app. */
    public static final String ACTION_MESSAGE = "cn.telvobex.feep.push.MESSAGE";

    public static void deleteAlias() {
        SpUtil.put("push_alias", "");
    }

    public static String getPushToken() {
        return SpUtil.get("push_token", "");
    }

    public static void setNotificationOpen(boolean open) {
        SpUtil.put("push_notification_open", open);
    }

    /** The broadcast of one push to this app: its title, content and extra (a JSON text). */
    public static Intent createMessage(Context context, String title, String content, String extra) {
        return new Intent(ACTION_MESSAGE).setPackage(context.getPackageName())
                .putExtra("title", title).putExtra("content", content).putExtra("extra", extra);
    }
}

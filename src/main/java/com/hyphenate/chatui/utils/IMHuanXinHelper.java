package com.hyphenate.chatui.utils;

import cn.telvobex.feep.core.common.utils.SpUtil;

/**
 * The app's chat login state. The chat SDK stand-in keeps conversations on the device only, so
 * the chat login is the flag saved under "isImLogin": set by the platform login, cleared by the
 * logout.
 */
public class IMHuanXinHelper {
    private static final IMHuanXinHelper INSTANCE = new IMHuanXinHelper();
    private boolean mSwitchUser;

    public static IMHuanXinHelper getInstance() {
        return INSTANCE;
    }

    public boolean isImLogin() {
        return SpUtil.get("isImLogin", false);
    }

    /** The chat account of a platform user: the chat on this device runs under the user's own id. */
    public String getImUserId(String userId) {
        return userId;
    }

    /** True while the chat account is being switched; conversations are not read then. */
    public boolean isSwitchUser() {
        return mSwitchUser;
    }

    /** Logs the platform user into the chat (the chat on this device needs no server). */
    public void login() {
        SpUtil.put("isImLogin", true);
    }

    public void logout(boolean unbind) {
        SpUtil.put("isImLogin", false);
    }
}

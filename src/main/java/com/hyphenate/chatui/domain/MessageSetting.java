package com.hyphenate.chatui.domain;

/**
 * A user's chat message settings (MessageSettingTable); silence times are "HH:mm".
 */
public class MessageSetting {
    public String userId;
    public boolean receiveMsg;
    public boolean notify;
    public boolean sound;
    public boolean vibrate;
    public boolean silence;
    public String silenceST;
    public String silenceET;
    public boolean deleteMsg;
    public boolean speakerOn;

    /** The settings of a user who never changed them: messages received with notice, sound and vibration. */
    public static MessageSetting defaultSetting() {
        MessageSetting setting = new MessageSetting();
        setting.receiveMsg = true;
        setting.notify = true;
        setting.sound = true;
        setting.vibrate = true;
        setting.speakerOn = true;
        setting.silenceST = "22:00";
        setting.silenceET = "08:00";
        return setting;
    }
}

package cn.telvobex.feep.commonality.message;

import android.app.Activity;
import android.text.TextUtils;

import cn.squirtlez.frouter.FRouter;
import cn.telvobex.feep.main.message.MessageVO;

/**
 * Opens the screen a message points at: its url is an in-app route path; a message without one
 * has no detail screen.
 */
public class MessageDetailLauncher {
    private final Activity activity;
    private final MessageVO message;

    public MessageDetailLauncher(Activity activity, MessageVO message) {
        this.activity = activity;
        this.message = message;
    }

    public static boolean canLaunch(MessageVO message, Activity activity) {
        return activity != null && message != null && !TextUtils.isEmpty(message.getUrl());
    }

    public void launch() {
        FRouter.build(activity, message.getUrl()).withString("message_id", message.getMessageID()).go();
    }
}

package com.hyphenate.easeui.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

/** Stand-in for the EaseUI chat UI module (source module built on the IM SDK, not published): shows a chat user (no user profiles are kept here: the nick is the user name, the avatar stays). */
public final class EaseUserUtils {

    private EaseUserUtils() {
    }

    public static void setUserNick(String username, TextView textView) {
        if (textView != null) textView.setText(username);
    }

    public static void setUserAvatar(Context context, String username, ImageView imageView) {
    }
}

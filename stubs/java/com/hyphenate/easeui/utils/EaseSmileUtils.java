package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

/** Stand-in for the EaseUI chat UI module (source module built on the IM SDK, not published): message text with its emoji codes (this build has no emoji images, so the text stays as it is). */
public final class EaseSmileUtils {

    private EaseSmileUtils() {
    }

    public static Spannable getSmallSmiledText(Context context, CharSequence text) {
        return new SpannableString(text == null ? "" : text);
    }
}

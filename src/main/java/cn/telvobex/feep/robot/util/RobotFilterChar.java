package cn.telvobex.feep.robot.util;

import android.text.TextUtils;

/**
 * Text clean-up of robot answers.
 */
public final class RobotFilterChar {

    private RobotFilterChar() {
    }

    /** A poem's text with each sentence (ended by 。！？；) on its own line. */
    public static String getPoetryContentList(String content) {
        if (TextUtils.isEmpty(content)) return "";
        return content.replaceAll("\\s+", "").replaceAll("([。！？；])", "$1\n").trim();
    }
}

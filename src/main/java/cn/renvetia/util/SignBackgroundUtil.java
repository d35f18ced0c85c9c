package cn.renvetia.util;

import com.renvetia.yq_parks.R;

/**
 * The sign-in success background by time of day: yellow before noon, red from noon on (also
 * when the time can't be read). The time is "HH:mm", optionally after a date.
 */
public class SignBackgroundUtil {

    public static int getBackgroundRes(String signTime) {
        int hour = 12;
        if (signTime != null) {
            String time = signTime.trim();
            int space = time.lastIndexOf(' ');
            time = space >= 0 ? time.substring(space + 1) : time;
            int colon = time.indexOf(':');
            try {
                hour = Integer.parseInt(colon > 0 ? time.substring(0, colon) : time);
            } catch (NumberFormatException ignored) {
                // Unreadable times take the afternoon background.
            }
        }
        return hour < 12 ? R.drawable.yq_sign_yellow_bg : R.drawable.yq_sign_red_bg;
    }
}

/*
 * Turns a weather code and an update time into a drawable id through the shared instance.
 * getWeatheIcon first asks isNight, then checks the special code 53, then indexes the DAY table by
 * the code.
 */
package cn.telvobex.feep.robot.util;

import cn.telvobex.feep.robot.R;

/**
 * Weather codes to icons: day icons for codes 0 to 31 and 53, night icons for 0, 1, 3 and 13
 * after 18:00 and before 06:00 of the update time; any other code shows weather_0.
 */
public final class RobotWeatherType {

    private static final RobotWeatherType INSTANCE = new RobotWeatherType();
    /**
     * DAY[i] is the day icon for code i, so the table's length of 32 bounds the lookup below.
     */
    private static final int[] DAY = {R.drawable.weather_0, R.drawable.weather_1, R.drawable.weather_2,
            R.drawable.weather_3, R.drawable.weather_4, R.drawable.weather_5, R.drawable.weather_6,
            R.drawable.weather_7, R.drawable.weather_8, R.drawable.weather_9, R.drawable.weather_10,
            R.drawable.weather_11, R.drawable.weather_12, R.drawable.weather_13, R.drawable.weather_14,
            R.drawable.weather_15, R.drawable.weather_16, R.drawable.weather_17, R.drawable.weather_18,
            R.drawable.weather_19, R.drawable.weather_20, R.drawable.weather_21, R.drawable.weather_22,
            R.drawable.weather_23, R.drawable.weather_24, R.drawable.weather_25, R.drawable.weather_26,
            R.drawable.weather_27, R.drawable.weather_28, R.drawable.weather_29, R.drawable.weather_30,
            R.drawable.weather_31};

    public static RobotWeatherType getInstance() {
        return INSTANCE;
    }

    public Integer getWeatheIcon(int type, String lastUpdateTime) {
        // A night code without its own night icon falls through to the day icons below.
        if (isNight(lastUpdateTime)) {
            switch (type) {
                case 0: return R.drawable.weather_night_0;
                case 1: return R.drawable.weather_night_1;
                case 3: return R.drawable.weather_night_3;
                case 13: return R.drawable.weather_night_13;
                default: break;
            }
        }
        if (type == 53) return R.drawable.weather_53;
        // Codes outside the table, for example -1 or 40, get weather_0; 53 is handled before the
        // range check.
        return type >= 0 && type < DAY.length ? DAY[type] : R.drawable.weather_0;
    }

    /** Hour of "yyyy-MM-dd HH:mm:ss" (or "HH:mm") from 18 to 5. */
    private boolean isNight(String time) {
        if (time == null) return false;
        int colon = time.indexOf(':');
        // With fewer than two characters before the colon, as in "6:30" where the colon is at
        // index 1, the time counts as day.
        if (colon < 2) return false;
        try {
            // Reads the two characters before the first colon: "... 21:15:00" gives 21, which is
            // night; " 9:30" gives " 9", trimmed to 9, which is day.
            int hour = Integer.parseInt(time.substring(colon - 2, colon).trim());
            return hour >= 18 || hour < 6;
        } catch (NumberFormatException e) {
            // An hour that does not parse counts as day.
            return false;
        }
    }
}

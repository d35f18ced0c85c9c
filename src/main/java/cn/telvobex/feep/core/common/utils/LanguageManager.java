/*
 * Reports Chinese when the default locale's language code is "zh", whatever its region.
 */
package cn.telvobex.feep.core.common.utils;

import java.util.Locale;

/**
 * The app's display language.
 */
public class LanguageManager {

    public static boolean isChinese() {
        return "zh".equals(Locale.getDefault().getLanguage());
    }
}

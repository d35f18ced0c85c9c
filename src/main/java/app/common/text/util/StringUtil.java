package app.common.text.util;

/**
 * String checks.
 */
public class StringUtil {

    /** Whether the text has something other than whitespace. */
    public static boolean isNotEmpty(String text) {
        return text != null && !text.trim().isEmpty();
    }
}

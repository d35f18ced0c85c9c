package lib.text.common.util.format;

import android.text.Html;
import android.text.TextUtils;

/**
 * Message titles may come as HTML (e.g. "<b>Approval</b> waiting"); they are shown as plain text.
 */
public class TextFormatter {

    public static boolean needsFormat(String text) {
        return !TextUtils.isEmpty(text) && text.matches("(?s).*<[a-zA-Z/][^>]*>.*|.*&[a-zA-Z#0-9]+;.*");
    }

    public static String format(String text) {
        return Html.fromHtml(text).toString().trim();
    }
}

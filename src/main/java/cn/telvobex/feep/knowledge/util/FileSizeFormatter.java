/*
 * Formats a numeric size string with two decimals: values below 1000 get the suffix K, and values
 * above 1000 are divided by 1024 and get M, so "2048" gives "2.00M". Exactly 1000 gives an empty
 * string.
 */
package cn.telvobex.feep.knowledge.util;

public class FileSizeFormatter {

    public static String formatSize(String fileSize) {
        float convertSize = Float.parseFloat(fileSize);
        if (convertSize < 1000) {
            return String.format("%.2fK", convertSize);
        } else if (convertSize > 1000) {
            convertSize = convertSize / 1024f;
            return String.format("%.2fM", convertSize);
        } else {
            return "";
        }
    }
}

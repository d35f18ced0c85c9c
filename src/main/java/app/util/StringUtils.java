/*
 * String helpers for money formatting, emptiness checks and comma-terminated text. Amounts arrive
 * as integer cents: formatCentsString parses the text, formatCents divides by 100 and prints
 * exactly two decimals, and formatYuan appends the yuan sign unless parsing gave "". Emptiness
 * means null or "" only, so whitespace counts as non-empty.
 */
package app.util;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * 格式化分为Doule类型的数据
     */
    public static String formatCents(int cents) {
        try {
            // NumberFormat uses the default locale and keeps grouping, so 123456 cents prints as
            // "1,234.56" in an English locale.
            DecimalFormat df = (DecimalFormat) NumberFormat.getInstance();
            df.setMaximumFractionDigits(2);
            df.setMinimumFractionDigits(2);
            return df.format(cents / 100.0D);
        } catch (Exception e) {
            Log.e("StringUtils", e.getMessage(), e);
            return "";
        }
    }

    /**
     * Example: "150" gives "1.50元". Text that is not an integer gives "" with no suffix.
     */
    public static String formatYuan(String cents) {
        String format = formatCentsString(cents);
        if (isEmpty(format)) {
            return format;
        }

        return format + "元";
    }

    /**
     * 格式化金额 为2位
     */
    public static String formatTwoDecimals(String value) {
        DecimalFormat decimalFormat;
        try {
            decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足,
            String p = decimalFormat.format(Double.valueOf(value));//format 返回的是字符串
            // DecimalFormat drops a leading plus sign, so it is added back: "+3.1" gives "+3.10".
            // Invalid input is caught and returned unchanged.
            if (value.contains("+")) {
                value = "+" + p;
            } else {
                value = p;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 是否为空: null或"" 即为空
     */
    public static boolean isEmpty(String value) {
        return !isNotEmpty(value);
    }

    /**
     * 是否为非空
     */
    public static boolean isNotEmpty(String value) {
        return value != null && !"".equals(value);
    }

    /**
     * 字符串转double，失败时返回0
     */
    public static double parseDoubleSafe(String string) {
        double flag = 0.00d;
        try {
            flag = Double.parseDouble(string);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 去除字符串尾部的逗号：,
     */
    public static String removeTrailingComma(String value) {
        if (isEmpty(value)) {
            return "";
        }
        // Only one comma is removed: "a,b,," becomes "a,b,".
        if (value.length() > 0 && value.endsWith(",")) {
            return value.substring(0, value.length() - 1);
        }
        return value.toString();
    }

    /**
     * 比较两个字符串是否相等
     */
    public static boolean isEqual(String title, String f_subject_title) {
        return ObjectUtils.isEqual(title, f_subject_title);
    }

    /**
     * 格式化分为Doule类型的数据
     */
    public static String formatCentsString(String string) {
        try {
            int cents = Integer.parseInt(string);
            return formatCents(cents);
        } catch (NumberFormatException e) {
            Log.e("StringUtils", e.getMessage(), e);
            return "";
        }
    }

    /**
     * 是否非空并且相等
     */
    public static boolean isSameNonEmpty(String param1, String param2) {
        // Two nulls or two empty strings give false here, whereas isEqual would give true.
        return isNotEmpty(param1) && isNotEmpty(param2) && param1.equals(param2);
    }

    /**
     * 判断数组中是否包含该字符串(忽略大小写)
     */
    public static boolean containsIgnoreCase(String fileName, String[] array) {
        boolean result = false;
        if (fileName != null) {
            // Compares whole strings, not substrings. A null fileName gives false, and the loop
            // keeps scanning after a match.
            for (int index = 0; index < array.length; index++) {
                if (fileName.equalsIgnoreCase(array[index])) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * 获取字符串，去除末尾的逗号
     */
    public static String bufferToString(StringBuffer buffer) {
        // A null buffer gives "" rather than going through removeTrailingComma.
        if (buffer == null) {
            return "";
        }
        return removeTrailingComma(buffer.toString());
    }

}

/*
 * Splits the Alipay result string on semicolons and keeps the braced value of each known key; an
 * empty string leaves all three fields null.
 */
package cn.telvobex.feep.payment.alipay;

import android.text.TextUtils;

/**
 * The answer of an Alipay payment, read from the string PayTask.pay returns
 * ({@code resultStatus={..};memo={..};result={..}}).
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // This check comes before the result check because "resultStatus" also starts with
            // "result" and would otherwise be read as result.
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = valueOf(part, "result");
            } else if (part.startsWith("memo")) {
                memo = valueOf(part, "memo");
            }
        }
    }

    /** The text between the braces that follow {@code key=}. */
    private static String valueOf(String content, String key) {
        // For "memo={ok}" the prefix is 6 characters long and the last brace is at index 8, which
        // gives "ok"; a part with no closing brace gives an empty string.
        String prefix = key + "={";
        int end = content.lastIndexOf("}");
        return end < prefix.length() ? "" : content.substring(prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}

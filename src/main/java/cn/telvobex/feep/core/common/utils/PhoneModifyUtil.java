/*
 * Validates typed text against precompiled patterns; each check returns false for null and trims
 * surrounding whitespace before matching the whole string.
 */
package cn.telvobex.feep.core.common.utils;

import java.util.regex.Pattern;

/**
 * Checks of what users type: mobile and office phone numbers, e-mail addresses, car plates.
 */
public class PhoneModifyUtil {

    /**
     * Eleven digits: a 1, then a digit from 3 to 9, then nine more.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Optional area code (0 plus 2–3 digits, hyphen optional), then 7–8 digits, then an optional
     * hyphen and a 1–6 digit extension.
     */
    private static final Pattern OFFICE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /** Province character, city letter, then 5 characters (6 for new-energy plates). */
    private static final Pattern CAR = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警港澳]$");

    public static boolean isRightPhoneNum(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    public static boolean isRightOfficeTelNum(String phone) {
        return phone != null && OFFICE.matcher(phone.trim()).matches();
    }

    public static boolean isRightEmailAddress(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * Upper-casing first lets a lower-case city letter such as "a" still match.
     */
    public static boolean isCarnumberNO(String carNumber) {
        return carNumber != null && CAR.matcher(carNumber.trim().toUpperCase()).matches();
    }
}

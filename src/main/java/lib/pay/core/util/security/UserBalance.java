package lib.pay.core.util.security;

import cn.telvobex.feep.core.common.utils.SpUtil;

import java.util.UUID;

/**
 * The wallet's state on the device (the last balance read and the pay password form the server
 * gave) and the signatures of wallet requests: the MD5 of the request's values joined by "&".
 */
public class UserBalance {
    /** SharedPreferences key the pay password form is kept under (as the pay screens write it). */
    private static final String PAY_PASSWORD_KEY = "[B@6c734770";
    private static String sBalance = "";

    public static String getBalance() {
        return sBalance;
    }

    public static void setBalance(String balance) {
        sBalance = balance == null ? "" : balance;
    }

    /** The pay password form kept on the device, "" when the user has none. */
    public static String getPayPassword() {
        return SpUtil.get(PAY_PASSWORD_KEY, "");
    }

    /** A fresh random 32-character nonce. */
    public static String createNonceStr() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Signature of a transfer; pwd is the PasswordUtil form. */
    public static String createTransferSign(String nonceStr, String toUserId, String fee, String pwd) {
        return sign(nonceStr, toUserId, fee, pwd);
    }

    /** Signature of a change of the password-free limit; pwd is the PasswordUtil form. */
    public static String createMaxPaySign(String fee, String pwd, String nonceStr) {
        return sign(fee, pwd, nonceStr);
    }

    /** MD5 of the values joined by "&" (null as ""). */
    public static String sign(String... values) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            text.append(i == 0 ? "" : "&").append(values[i] == null ? "" : values[i]);
        }
        return PasswordUtil.md5(text.toString());
    }
}

package app.pay.crypto;

import lib.pay.core.util.security.PasswordUtil;

/** Pay password form for payments: the same form as PasswordUtil's. */
public class PayPasswordEncryptor {

    public static String encrypt(String password) {
        return PasswordUtil.encrypt(password);
    }
}

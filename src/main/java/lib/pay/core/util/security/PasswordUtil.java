package lib.pay.core.util.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The form a pay password travels and is kept in: the upper-case hex MD5 of its UTF-8 bytes.
 * The typed password itself never leaves the device.
 */
public class PasswordUtil {

    public static String encrypt(String password) {
        return md5(password == null ? "" : password);
    }

    /** The same form, used when the password is first set. */
    public static String encode(String password) {
        return encrypt(password);
    }

    /** Upper-case hex MD5 of the text's UTF-8 bytes. */
    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

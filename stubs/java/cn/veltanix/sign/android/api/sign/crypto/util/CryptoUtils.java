package cn.veltanix.sign.android.api.sign.crypto.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Stand-in for the vendor signing SDK (partly vendored; the rest cannot be had): evidence encryption under a session AES key, the server's RSA key and digests. */
public final class CryptoUtils {

    private static byte[] sSessionKey;

    private CryptoUtils() {
    }

    /** Makes the session key once. */
    public static synchronized void init() {
        if (sSessionKey == null) {
            sSessionKey = new byte[16];
            new SecureRandom().nextBytes(sSessionKey);
        }
    }

    /** The data AES-encrypted under the session key, in Base64. */
    public static String encrypt(byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sSessionKey, "AES"));
            return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An RSA public key from its X.509 encoding. */
    public static PublicKey getPublicKey(byte[] encoded) throws GeneralSecurityException {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }

    /** The SHA-1 digest of the text, in hex. */
    public static String digestToString(String text) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

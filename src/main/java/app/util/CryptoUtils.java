/*
 * Encrypts text with DES under a key built from a password and returns the ciphertext as uppercase
 * hex. encrypt pads the password to 40 characters with padKey, appends a timestamp to the
 * plaintext and hex-encodes the cipher output with bytesToHex. decrypt pads its first argument,
 * passes it to encrypt as the key, and turns any failure into an empty string.
 */
package app.util;

import java.security.SecureRandom;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 加密工具类
 */
public class CryptoUtils {

    /**
     * 加密数据
     *
     * @throws Exception
     */
    public static String encrypt(String datasource, String password)
            throws Exception {

        // Null or empty input returns "" before any key or cipher work is done.
        if (StringUtils.isEmpty(datasource)) {
            return "";
        }

        // The "-" plus epoch-millis suffix makes the output differ from call to call, even for
        // equal inputs and keys.
        datasource = datasource + "-" + new Date().getTime();
        password = padKey(password);
        byte rawKeyData[] = password.getBytes();

        SecureRandom sr = new SecureRandom();
        // DESKeySpec reads only the first 8 bytes of the 40-byte padded key.
        DESKeySpec dks = new DESKeySpec(rawKeyData);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey key = keyFactory.generateSecret(dks);
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE, key, sr);
        byte data[] = datasource.getBytes("GBK");
        byte encryptedData[] = cipher.doFinal(data);

        return bytesToHex(encryptedData);
    }

    /**
     * 以补齐后的datasource为密钥加密users，失败时返回空字符串
     */
    public static String decrypt(String datasource, String users) {
        // Padding here and again inside encrypt gives the same key, because padKey returns a
        // 40-character string unchanged.
        datasource = padKey(datasource);

        String encString;
        try {
            encString = encrypt(users, datasource);

        } catch (Exception e) {
            e.printStackTrace();
            encString = "";
        }
        return encString;

    }

    /**
     * byte数组转16进制字符串 char[]
     */
    public static String bytesToHex(byte[] byteData) {
        // Each byte becomes two uppercase, zero-padded hex digits: 0x0A gives "0A" and 0xFF gives
        // "FF".
        StringBuffer buf = new StringBuffer(byteData.length);
        for (int i = 0; i < byteData.length; i++) {
            String str = Integer.toHexString(byteData[i] & 0xFF);
            if (str.length() < 2)
                buf.append(0);
            buf.append(str.toUpperCase());
        }
        return buf.toString();
    }

    /**
     * 将密钥截断或用"a"补齐为40位
     */
    private static String padKey(String str) {
        StringBuffer sb = new StringBuffer();
        int len = 40;
        if (StringUtils.isNotEmpty(str)) {
            // Example: "abc" leaves len 37, so the result is "abc" followed by 37 'a's. A
            // 50-character key makes len negative and is cut to its first 40 characters.
            len = len - (str.length());
        }
        if (len < 0) {
            return str.substring(0, 40);
        } else {
            sb.append(str);
        }
        for (int i = 0; i < len; i++) {
            sb.append("a");
        }
        return sb.toString();
    }
}

/*
 * Persists serializable objects in the private SharedPreferences file "yq_save_obj" as uppercase
 * hex strings keyed by tag. Save methods serialize with ObjectOutputStream, optionally pass the
 * bytes through ByteEncryptor.encrypt, hex-encode them with bytesToHex and commit. Load methods
 * reverse these steps with hexToBytes, ByteEncryptor.decrypt for encrypted entries, and
 * ObjectInputStream. Plain and encrypted entries share one file and key space, so a tag must be
 * loaded by the method matching how it was saved.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;
import android.util.Log;

import cn.telvobex.feep.core.CoreZygote;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class ObjectStore {

    /**
     * Cached lazily by getPrefs on first use, which needs CoreZygote's context to exist by then.
     */
    private static SharedPreferences prefs;

    private static SharedPreferences getPrefs() {
        if (prefs == null) {
            prefs = CoreZygote.getContext().getSharedPreferences("yq_save_obj",
                    Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * save the object after encrypting
     */
    public static void saveEncryptedObject(String tag, Object data) {
        try {
            // data and everything it references must be Serializable, or writeObject throws and
            // nothing is stored for the tag.
            Editor editor = getPrefs().edit();
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ObjectOutputStream o = null;
            o = new ObjectOutputStream(b);
            o.writeObject(data);
            byte[] byteArray = b.toByteArray();
            byte[] encryptedByte = cn.telvobex.android.library.utility.encryption.ByteEncryptor
                    .encrypt(byteArray);
            String str = bytesToHex(encryptedByte);
            editor.putString(tag, str);
            // commit writes synchronously on the calling thread.
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("dd", "保存obj失败");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * deserialize
     */

    public static Object loadEncryptedObject(String tag) {
        try {
            SharedPreferences pref = getPrefs();
            // A missing tag, an empty stored string and any caught failure below all return null,
            // so callers cannot tell them apart.
            if (pref.contains(tag)) {
                String str = pref.getString(tag, "");
                if (TextUtils.isEmpty(str)) {
                    return null;
                }
                // 先将16进制字符串转换成密文
                byte[] encryptedByte = hexToBytes(str);
                byte[] byteArray = cn.telvobex.android.library.utility.encryption.ByteEncryptor
                        .decrypt(encryptedByte);
                ByteArrayInputStream bi = new ByteArrayInputStream(byteArray);
                ObjectInputStream oi = new ObjectInputStream(bi);
                return (oi.readObject());
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same steps as saveEncryptedObject without the encryption. Only IOException is caught, so
     * runtime errors reach the caller.
     */
    public static void saveObject(String tag, Object data) {
        try {
            Editor editor = getPrefs().edit();
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ObjectOutputStream o = null;
            o = new ObjectOutputStream(b);
            o.writeObject(data);
            byte[] byteArray = b.toByteArray();
            String str = bytesToHex(byteArray);
            editor.putString(tag, str);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("dd", "保存obj失败");
        }
    }

    /**
     * deserialize
     */

    public static Object loadObject(String tag) {
        try {
            SharedPreferences pref = getPrefs();
            if (pref.contains(tag)) {
                String str = pref.getString(tag, "");
                if (TextUtils.isEmpty(str)) {
                    return null;
                }
                // 将16进制字符串转换成字节
                byte[] byteArray = hexToBytes(str);
                ByteArrayInputStream bi = new ByteArrayInputStream(byteArray);
                ObjectInputStream oi = new ObjectInputStream(bi);

                return (oi.readObject());

            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }
    /**
     * byte数组转16进制字符串 char[]
     */
    public static String bytesToHex(byte[] byteData) {
        // Unlike CryptoUtils.bytesToHex, null input gives null and an empty array gives an empty
        // string.
        if (byteData == null) {
            return null;
        }
        if (byteData.length == 0) {
            return "";
        }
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
     * Inverse of bytesToHex: "010205" becomes {1, 2, 5}. The input is upper-cased and trimmed
     * first, so lowercase digits are accepted.
     */
    public static byte[] hexToBytes(String str) {// "010205"
        String s = str.toUpperCase().trim();
        if (s.length() % 2 != 0) {
            return null;
        }
        int sl = s.length() / 2;
        byte[] buf = new byte[sl];
        char ch0, ch1;
        // i advances twice per pass, once in the for header and once at ++i, so each pass consumes
        // one digit pair.
        for (int i = 0; i < s.length(); i++) {
            ch0 = s.charAt(i);
            if (ch0 >= '0' && ch0 <= '9') {
                ch0 = (char) (ch0 - '0');
            } else if (ch0 >= 'A' && ch0 <= 'F') {
                // Subtracting 55 maps 'A' through 'F' to 10 through 15, since 'A' is 65.
                ch0 = (char) (ch0 - 55);
            } else {
                return null;
            }
            ch0 = (char) (ch0 * 16);
            ch1 = s.charAt(++i);
            if (ch1 >= '0' && ch1 <= '9') {
                ch1 = (char) (ch1 - '0');
            } else if (ch1 >= 'A' && ch1 <= 'F') {
                ch1 = (char) (ch1 - 55);
            } else {
                return null;
            }
            // The high digit is already scaled by 16. "FF" gives 15*16 + 15 = 255, which the byte
            // cast stores as -1.
            buf[i / 2] = (byte) (ch0 + ch1);
        }

        return buf;
    }
}

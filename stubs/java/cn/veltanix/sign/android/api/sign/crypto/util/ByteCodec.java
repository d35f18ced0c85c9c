package cn.veltanix.sign.android.api.sign.crypto.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Stand-in for the vendor signing SDK (partly vendored; the rest cannot be had): Base64 decoding of keys. */
public final class ByteCodec {

    private ByteCodec() {
    }

    public static byte[] decodeBytes(byte[] encoded) {
        return Base64.decode(encoded, Base64.DEFAULT);
    }

    public static String decodeString(String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}

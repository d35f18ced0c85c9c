package cn.veltanix.mobile.key.api.util;

import java.security.SecureRandom;

/** Stand-in for the vendor signing SDK (partly vendored; the rest cannot be had): random digits that pad each typed PIN digit. */
public final class PaddingGenerator {

    private static final SecureRandom RANDOM = new SecureRandom();

    private PaddingGenerator() {
    }

    /** count random digits. */
    public static String generate(int count) {
        StringBuilder b = new StringBuilder(count);
        for (int i = 0; i < count; i++) b.append((char) ('0' + RANDOM.nextInt(10)));
        return b.toString();
    }
}

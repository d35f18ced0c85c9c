/*
 * Each method tests one bit by taking the remainder modulo the next power of two and dividing by
 * the bit's own value. For 70 (binary 1000110), 70 % 128 / 64 is 1, so isBit6Set returns true. A
 * negative input gives a quotient of 0 or -1, so every test returns false.
 */
package cn.telvobex.feep.knowledge.util;

/**
 * Checks single bits of a permission value.
 */
public class BitFlags {
    public static boolean isBit6Set(int realRes) {
        return Math.floor(realRes % 128 / 64) == 1;
    }

    public static boolean isBit2Set(int realRes) {
        return Math.floor(realRes % 8 / 4) == 1;
    }

    public static boolean isBit1Set(int realRes) {
        return Math.floor(realRes % 4 / 2) == 1;
    }

    public static boolean isBit4Set(int realRes) {
        return Math.floor(realRes % 32 / 16) == 1;
    }

    public static boolean isBit3Set(int realRes) {
        return Math.floor(realRes % 16 / 8) == 1;
    }

    /**
     * Computes the same value as isBit1Set, with the modulus 4 and the divisor 2 held in locals.
     */
    public static boolean isBit1FlagSet(int realRes) {
        int flag = 4;
        int res = 2;
        return Math.floor((realRes % flag) / res) == 1;
    }
}

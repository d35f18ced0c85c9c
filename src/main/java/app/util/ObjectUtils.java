/*
 * Null-safe equality: true for the same reference, including both null, otherwise the result of
 * a.equals(b).
 */
package app.util;

class ObjectUtils {

    /**
     * 判断两个对象是否相等
     */
    public static boolean isEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

}

/*
 * Holds a single int identifier for a raw resource, nothing more.
 */
package cn.telvobex.feep.robot;

public final class R$raw {
    public static final int robot_news = 2131689475;

    private R$raw() {
    }
}

/*
 * Holds one int identifier for a transition resource, nothing else.
 */
package cn.telvobex.feep.robot;

public final class R$transition {

    public static final int core_fade_in = 2131951616;

    private R$transition() {
    }
}

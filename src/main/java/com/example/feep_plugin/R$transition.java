/*
 * Holds one int resource ID constant, core_fade_in, for a transition resource.
 */
package com.example.feep_plugin;

public final class R$transition {
    public static final int core_fade_in = 2131951616;
    private R$transition() {}
}

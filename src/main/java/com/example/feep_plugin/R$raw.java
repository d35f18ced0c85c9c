/*
 * Holds one int resource ID constant, beep, for a raw resource.
 */
package com.example.feep_plugin;

public final class R$raw {
    public static final int beep = 2131689472;
    private R$raw() {}
}

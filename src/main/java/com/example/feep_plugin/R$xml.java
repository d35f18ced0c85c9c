/*
 * Holds one int resource ID constant, provider_paths, for an XML resource.
 */
package com.example.feep_plugin;

public final class R$xml {
    public static final int provider_paths = 2132017158;
    private R$xml() {}
}

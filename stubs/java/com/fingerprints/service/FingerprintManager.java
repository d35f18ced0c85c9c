package com.fingerprints.service;

/**
 * Stand-in for a phone vendor's fingerprint service (not published, a device feature): this device
 * has no such service, so open() gives null, as on a phone without it.
 */
public class FingerprintManager {

    /** Told the outcome of an identification. */
    public abstract static class IdentifyCallback {
        public abstract void onIdentified(int fingerId, boolean updated);

        public abstract void onNoMatch();
    }

    private FingerprintManager() {
    }

    /** The vendor service, or null where the device has none (always here). */
    public static FingerprintManager open() {
        return null;
    }

    public int[] getIds() {
        return new int[0];
    }

    public void startIdentify(IdentifyCallback callback, int[] ids) {
    }

    public void release() {
    }
}

package cn.veltanix.mobile.key.sdk.api;

/** Stand-in for the vendor signing SDK (partly vendored; the rest cannot be had): the mobile key's callbacks. */
public final class Interface {

    private Interface() {
    }

    /** Told the outcome of a signing with the mobile key (ret 0 is success). */
    public abstract static class OnUserSignResult {
        public abstract void onUserSignResult(int ret, String result);
    }
}

package cn.telvobex.feep.fingerprint.auth;

import android.app.Activity;
import android.content.Context;

import cn.telvobex.feep.fingerprint.callback.AuthCallback;

/**
 * One way of reading a fingerprint (support library or vendor service); results go to callback.
 */
public abstract class FingerprintAuth {

    protected final Context context;
    protected AuthCallback callback;

    public FingerprintAuth(Activity activity, AuthCallback callback) {
        this.context = activity;
        this.callback = callback;
    }

    public abstract boolean hasEnrolled();

    public abstract boolean isHardwareDetected();

    public abstract void release();

    public abstract void startAuth();

    public abstract void cancelAuth();
}

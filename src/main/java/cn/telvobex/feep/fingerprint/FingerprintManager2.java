package cn.telvobex.feep.fingerprint;

import android.app.Activity;

import cn.telvobex.feep.fingerprint.auth.FingerprintAuth;
import cn.telvobex.feep.fingerprint.auth.SupportFingerprintAuth;
import cn.telvobex.feep.fingerprint.callback.AuthCallback;
import cn.telvobex.feep.fingerprint.callback.EmptyAuthCallback;

/**
 * The device's fingerprint reader, through the support library.
 */
public class FingerprintManager2 {

    private final FingerprintAuth mAuth;

    public FingerprintManager2(Activity activity) {
        this(activity, new EmptyAuthCallback());
    }

    public FingerprintManager2(Activity activity, AuthCallback callback) {
        mAuth = new SupportFingerprintAuth(activity, callback);
    }

    /** The device has a fingerprint reader. */
    public boolean isSupported() {
        return mAuth.isHardwareDetected();
    }

    /** A reader with at least one enrolled finger. */
    public boolean isFingerprintAvailable() {
        return mAuth.isHardwareDetected() && mAuth.hasEnrolled();
    }

    public void startListening() {
        mAuth.startAuth();
    }

    public void stopListening() {
        mAuth.cancelAuth();
    }
}

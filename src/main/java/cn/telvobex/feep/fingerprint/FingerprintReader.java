package cn.telvobex.feep.fingerprint;

import android.app.Activity;

import cn.telvobex.feep.fingerprint.auth.FingerprintAuth;
import cn.telvobex.feep.fingerprint.auth.ServiceFingerprintAuth;
import cn.telvobex.feep.fingerprint.auth.SupportFingerprintAuth;
import cn.telvobex.feep.fingerprint.callback.AuthCallback;
import cn.telvobex.feep.fingerprint.callback.EmptyAuthCallback;

/**
 * Picks the fingerprint reader of the device: the support library's, else the vendor service's.
 */
public class FingerprintReader {

    private final FingerprintAuth mAuth;

    public FingerprintReader(Activity activity) {
        this(activity, new EmptyAuthCallback());
    }

    public FingerprintReader(Activity activity, AuthCallback callback) {
        FingerprintAuth auth = new SupportFingerprintAuth(activity, callback);
        if (!auth.isHardwareDetected()) {
            FingerprintAuth service = new ServiceFingerprintAuth(activity, callback);
            if (service.isHardwareDetected()) auth = service;
        }
        mAuth = auth;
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

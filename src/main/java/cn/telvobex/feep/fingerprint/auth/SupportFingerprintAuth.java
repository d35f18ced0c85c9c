/*
 * Implements FingerprintAuth on the support library's FingerprintManagerCompat. The hardware and
 * enrollment checks query the manager on each call and return false once it is null. startAuth
 * creates a CancellationSignal and forwards each authentication event to the AuthCallback, turning
 * null text into an empty string; cancelAuth cancels and clears that signal. Any exception while
 * starting, including a null manager after release, cancels and reports error 10001.
 */
package cn.telvobex.feep.fingerprint.auth;

import android.app.Activity;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;

import cn.telvobex.feep.fingerprint.R;
import cn.telvobex.feep.fingerprint.callback.AuthCallback;

public class SupportFingerprintAuth extends FingerprintAuth {

    private FingerprintManagerCompat compatManager;
    private CancellationSignal cancelSignal;

    public SupportFingerprintAuth(Activity activity, AuthCallback callback) {
        super(activity, callback);

        try
        {
            compatManager = FingerprintManagerCompat.from(activity);
        }
        catch (Exception e)
        {
            // A null manager makes both checks false and sends startAuth into its error path.
            compatManager = null;
        }
    }

    @Override
    public boolean hasEnrolled() {
        return compatManager != null && compatManager.hasEnrolledFingerprints();
    }

    @Override
    public boolean isHardwareDetected() {
        return compatManager != null && compatManager.isHardwareDetected();
    }

    @Override
    public void release() {
        if (compatManager != null) {
            compatManager = null;
        }
    }

    @Override
    public void startAuth() {

        try
        {
            // A fresh signal for each attempt, kept in a field so cancelAuth can stop this
            // authentication.
            cancelSignal = new CancellationSignal();
            // No crypto object, flags 0 and no handler are passed; after release compatManager is
            // null, so this call throws and the catch reports 10001.
            compatManager.authenticate(null, 0, cancelSignal,
                                       new FingerprintManagerCompat.AuthenticationCallback() {

                                           @Override
                                           public void onAuthenticationError(int errMsgId, CharSequence errString) {
                                               if (callback != null) callback.onError(errMsgId, errString != null ? errString.toString() : "");
                                           }

                                           @Override
                                           public void onAuthenticationFailed() {
                                               if (callback != null) callback.onFailed();
                                           }

                                           @Override
                                           public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                                               if (callback != null) callback.onHelp(helpMsgId, helpString != null ? helpString.toString() : "");
                                           }

                                           @Override
                                           public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                                               if (callback != null) callback.onSucceeded();
                                           }
                                       }, null);
        }
        catch (Exception e)
        {
            // Cancels and clears the signal created above before the error is reported.
            cancelAuth();

            if (callback != null) callback.onError(10001, context.getString(R.string.unable_user_fingerprint));
        }
    }

    @Override
    public void cancelAuth() {
        try
        {
            if (cancelSignal != null) {
                cancelSignal.cancel();

                // Clearing the field makes a second cancelAuth do nothing until startAuth runs
                // again.
                cancelSignal = null;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}

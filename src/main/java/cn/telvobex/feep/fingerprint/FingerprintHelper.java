package cn.telvobex.feep.fingerprint;

import android.app.Activity;

import cn.telvobex.feep.fingerprint.callback.EmptyAuthCallback;

/**
 * Fingerprint check for the newer login and unlock screens: reports availability when listening
 * starts, success, and "use the password" after too many attempts (error 7).
 */
public class FingerprintHelper {

    /** What the screen hears. */
    public interface FingerprintListener {
        void onAuthenticated();

        /** False: fingerprint can't be used on this device now. */
        void onAvailabilityChecked(boolean isLockOut);

        void onUsePassword();
    }

    private final FingerprintReader mManager;
    private final FingerprintListener mListener;
    private boolean mListening;

    public FingerprintHelper(Activity activity, FingerprintListener listener) {
        mListener = listener;
        mManager = new FingerprintReader(activity, new EmptyAuthCallback() {
            @Override
            public void onSucceeded() {
                mListening = false;
                mListener.onAuthenticated();
            }

            @Override
            public void onError(int errorCode, String error) {
                mListening = false;
                if (errorCode == 7) mListener.onUsePassword();
            }
        });
    }

    public void startListening() {
        boolean available = mManager.isFingerprintAvailable();
        mListener.onAvailabilityChecked(available);
        if (available) authenticate();
    }

    /** Starts (or restarts) reading a finger. */
    public void authenticate() {
        if (mListening) mManager.stopListening();
        mListening = true;
        mManager.startListening();
    }

    public void stopListening() {
        mListening = false;
        mManager.stopListening();
    }
}

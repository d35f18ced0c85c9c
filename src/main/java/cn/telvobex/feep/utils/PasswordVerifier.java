package cn.telvobex.feep.utils;

/**
 * Checks the user's password before a security setting changes.
 */
public class PasswordVerifier {

    /** Told how a password check goes. */
    public interface Callback {
        void onVerifyStart();

        void onVerifySuccess();

        /** isOauth: whether the check went through the sign-in service. */
        void onVerifyFailed(boolean isOauth);
    }
}

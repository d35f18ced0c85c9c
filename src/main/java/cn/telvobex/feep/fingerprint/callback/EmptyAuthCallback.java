/*
 * AuthCallback whose four methods do nothing, usable where a callback is required but no reaction
 * is wanted.
 */
package cn.telvobex.feep.fingerprint.callback;

public class EmptyAuthCallback implements AuthCallback {

    @Override
    public void onSucceeded() {

    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onError(int errorCode, String error) {

    }

    @Override
    public void onHelp(int helpCode, String help) {

    }
}

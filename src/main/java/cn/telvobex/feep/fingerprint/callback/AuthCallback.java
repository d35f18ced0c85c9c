/*
 * Receives fingerprint results: success, non-match, coded errors and coded help hints.
 */
package cn.telvobex.feep.fingerprint.callback;

public interface AuthCallback {

	void onSucceeded();

	void onFailed();

	void onError(int errorCode, String error);

    void onHelp(int helpCode, String help);
}

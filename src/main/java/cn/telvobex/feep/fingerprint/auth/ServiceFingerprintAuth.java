/*
 * Reports fingerprint hardware and enrollment through a service FingerprintManager and runs
 * identification for the FingerprintAuth contract. The constructor opens the manager once, records
 * whether it opened and whether it returned any ids, then releases it. startAuth opens a new
 * manager on every call, maps an identification to onSucceeded and a non-match to onFailed, and
 * turns any exception into onError code 10001. cancelAuth releases the manager, while release only
 * drops the reference.
 */
package cn.telvobex.feep.fingerprint.auth;

import android.app.Activity;

import cn.telvobex.feep.fingerprint.R;
import cn.telvobex.feep.fingerprint.callback.AuthCallback;

import com.fingerprints.service.FingerprintManager;

public class ServiceFingerprintAuth extends FingerprintAuth {

	private boolean available;
	private boolean hasIds;
	private FingerprintManager fingerprintManager;

	public ServiceFingerprintAuth(Activity activity, AuthCallback callback) {
		super(activity, callback);

		try
		{
			fingerprintManager = FingerprintManager.open();
			if (fingerprintManager != null) {
				available = true;

				int[] idArray = fingerprintManager.getIds();
				hasIds = idArray != null && idArray.length > 0;
			}
		}
		catch (Exception e)
		{
			// Any exception, including one from getIds after a successful open, reports the
			// hardware as unavailable.
			available = false;
			hasIds = false;
			fingerprintManager = null;
		}

		releaseManager();
	}

	private void releaseManager() {
		try
		{
			if (fingerprintManager != null)
				fingerprintManager.release();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public boolean hasEnrolled() {
		return hasIds;
	}

	@Override
	public boolean isHardwareDetected() {
		return available;
	}

	@Override
	public void release() {
		if (fingerprintManager != null) {
			fingerprintManager = null;
		}
	}

	@Override
	public void startAuth() {

		try
		{
			fingerprintManager = FingerprintManager.open();
			fingerprintManager.startIdentify(new FingerprintManager.IdentifyCallback() {
				@Override
				public void onIdentified(int i, boolean b) {
					if (callback != null) callback.onSucceeded();
				}

				@Override
				public void onNoMatch() {
					if (callback != null) callback.onFailed();
				}
			}, fingerprintManager.getIds());
		}
		catch (Exception e)
		{
			releaseManager();

			if (callback != null) callback.onError(10001, context.getString(R.string.unable_user_fingerprint));
		}
	}

	@Override
	public void cancelAuth() {

		releaseManager();
	}
}

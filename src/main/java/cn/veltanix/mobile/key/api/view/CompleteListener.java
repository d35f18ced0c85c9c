package cn.veltanix.mobile.key.api.view;

/**
 * Fired by a delayed post about 10 ms after the sixth digit.
 */
public interface CompleteListener {
	/**
	 * Called once all six digits have been entered.
	 */
	void onComplete();
}

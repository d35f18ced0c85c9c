/*
 * Logout request tagged by a fixed namespace, carrying a push-off flag as text.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

public class LogoutRequest extends RequestContent {

	public static final String NAMESPACE = "LogoutRequest";

	@Override
	public String getNameSpace() {
		return NAMESPACE;
	}

	/**
	 * Defaults to "1" for the no-argument constructor; the other constructor overwrites it, even
	 * with null.
	 */
	private String pushOff = "1";

	public LogoutRequest(String pushOff) {
		this.pushOff = pushOff;
	}

	public String getPushOff() {
		return pushOff;
	}

	public void setPushOff(String pushOff) {
		this.pushOff = pushOff;
	}

	public LogoutRequest() {

	}
}

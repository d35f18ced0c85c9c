/*
 * Builds a request to add a reminder for one notice, named by noticeKey. The target starts as
 * addNoticeRemind.
 */
package cn.renvetia.model.protocol.servicecenter;

/**
 * @Description : 服务中心 - 设置会议提醒
 */
public class ServiceNoticeRemindRequest extends ServiceBaseRequest {

	public String target = "addNoticeRemind";
	private String noticeKey;

	/**
	 * This is the only constructor, so every instance is made with a key. A null key is stored
	 * unchanged.
	 */
	public ServiceNoticeRemindRequest(String noticeKey) {
		this.noticeKey = noticeKey;
	}

	public String getNoticeKey() {
		return noticeKey;
	}

	public String getTarget() {
		return target;
	}

	public void setNoticeKey(String noticeKey) {
		this.noticeKey = noticeKey;
	}

	public void setTarget(String target) {
		this.target = target;
	}
}

/*
 * Holds the reply to the reminder request: one DetailBean with an isSuccess value and an
 * information text, both strings.
 */
package cn.renvetia.model.protocol.servicecenter;

/**
 * @Description : 服务中心 - 设置会议提醒
 */
public class ServiceNoticeRemindResponse extends ServiceBaseResponse {

	public DetailBean detail;

	public DetailBean getDetail() {
		return detail;
	}

	public void setDetail(DetailBean detail) {
		this.detail = detail;
	}

	public static class DetailBean {

		/**
		 * Stored as a string, not a boolean, so success is checked by comparing text. The
		 * information field is separate text kept beside it.
		 */
		public String isSuccess;
		public String information;

		public String getIsSuccess() {
			return isSuccess;
		}

		public void setIsSuccess(String isSuccess) {
			this.isSuccess = isSuccess;
		}

		public String getInformation() {
			return information;
		}

		public void setInformation(String information) {
			this.information = information;
		}
	}
}

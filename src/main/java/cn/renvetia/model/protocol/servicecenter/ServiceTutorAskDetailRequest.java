/*
 * Builds the request for the detail of one question, named by askId. The target starts as
 * getExpertAskDetail.
 */
package cn.renvetia.model.protocol.servicecenter;

/**
 * @Description : 服务中心 - 工作提问详情
 */
public class ServiceTutorAskDetailRequest extends ServiceBaseRequest {

	public String target = "getExpertAskDetail";
	private String askId;

	/**
	 * This is the only constructor, so the id is needed at creation. setAskId can change it later.
	 */
	public ServiceTutorAskDetailRequest(String askId) {
		this.askId = askId;
	}

	public String getAskId() {
		return askId;
	}

	public String getTarget() {
		return target;
	}

	public void setAskId(String askId) {
		this.askId = askId;
	}

	public void setTarget(String target) {
		this.target = target;
	}
}

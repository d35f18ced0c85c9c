/*
 * Builds the request for one tutor's detail, named by expertId, on the list request base. The
 * target starts as getExpertDatasDetail.
 */
package cn.renvetia.model.protocol.servicecenter;

/**
 * @Description : 服务中心 - 导师详情
 */
public class ServiceTutorDetailRequest extends ServiceBaseListRequest {

	public String target = "getExpertDatasDetail";
	private String expertId;

	/**
	 * This is the only constructor, so the expert id is needed at creation. setExpertId can change
	 * it afterwards.
	 */
	public ServiceTutorDetailRequest(String expertId) {
		this.expertId = expertId;
	}

	public String getExpertId() {
		return expertId;
	}

	public String getTarget() {
		return target;
	}

	public void setExpertId(String expertId) {
		this.expertId = expertId;
	}

	public void setTarget(String target) {
		this.target = target;
	}
}

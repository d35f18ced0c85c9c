/*
 * Builds the request for the notice and news list on the list request base, with a target name, a
 * type taken from the two constants and a search key.
 */
package cn.renvetia.model.protocol.servicecenter;

/**
 * @Description : 服务中心 - 消息通知
 */
public class ServiceNewsListRequest extends ServiceBaseListRequest {

    public static final String NOTICE = "1";
    public static final String NEWS = "2";

	/**
	 * Starts as the list endpoint name, and setTarget can replace it.
	 */
	public String target = "getNoticeAndNewsListDatas";
	/**
	 * Null until setType is called. No check limits it to NOTICE or NEWS.
	 */
	private String type;
	private String searchKey;

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}

}

/*
 * Builds the request for one news item's content from an id, an int request type and a msgId. The
 * type is kept internally as decimal text, while its accessors take and return ints.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * 获取新闻内容的请求对象
 */

public class NewsDetailsRequest extends RequestContent {

    private static final String NAMESPACE = "NewsDetailsRequest";
    private String id;
    private String requestType;
    private String msgId;

    /**
     * 构造方法
     *
     * @param id          新闻Id
     * @param requestType 请求类型
     */
    public NewsDetailsRequest(String id, int requestType,String msgId) {
        this.id = id;
        // String concatenation turns the int into its decimal text, so 3 is stored as "3".
        this.requestType = requestType + "";
        // A null msgId is replaced here by an empty string. setMsgId makes no such substitution
        // and stores whatever it receives.
        this.msgId = null != msgId ? msgId : "";
    }

    public String getId() {
        return id;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getRequestType() {
        return CommonUtil.parseInt(requestType);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType + "";
    }

    public static String getNamespace(){
        return NAMESPACE;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

}

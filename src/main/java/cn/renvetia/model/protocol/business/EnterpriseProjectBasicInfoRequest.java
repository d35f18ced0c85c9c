/*
 * Carries an intention id, a message id, a project type and a query type for the basic info call.
 * Each is a string that is stored and returned as given, and getNameSpace returns the NAMESPACE
 * literal.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Description: 商机基础信息请求 API
 */

public class EnterpriseProjectBasicInfoRequest extends RequestContent {
    public final static String NAMESPACE = "EnterpriseProjectBasicInfoRequest";

    private String intentionId;
    private String msgId;
    private String projectType;
    private String queryType;

    public String getNameSpace() {
        return NAMESPACE;
    }

    /**
     * 0正常请求,1消息推送请求
     */
    public static final String REQUESTTYPE_NORAML = "0";
    /**
     * REQUESTTYPE_NORAML and REQUESTTYPE_MESSAGE are "0" and "1". No setter in this class compares
     * its argument with them, so callers must keep the values in range.
     */
    public static final String REQUESTTYPE_MESSAGE = "1";

    public String getIntentionId() {
        return this.intentionId;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public String getProjectType() {
        return this.projectType;
    }

    public String getQueryType() {
        return this.queryType;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }
}

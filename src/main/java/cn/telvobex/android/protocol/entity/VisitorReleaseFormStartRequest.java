/*
 * Carries the fields that start a visitor release flow, each as a plain string that is set and
 * read back unchanged. getNameSpace reports the fixed NAMESPACE for every instance.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * 访客临时放行开始流程
 */

public class VisitorReleaseFormStartRequest extends RequestContent {
    /**
     * Returned by getNameSpace; it is a literal string, so renaming the class leaves it unchanged.
     */
    public static final String NAMESPACE = "VisitorReleaseFormStartRequest";

    /*请求方法*/
    private String requestType;

    /*流程ID*/
    private String relationFlow;

    /*申请时间*/
    private String applyTime;

    /*接收人ID*/
    private String receiveUserId;

    /*放行时间*/
    private String releaseTime;

    /*车牌号*/
    private String carNumber;

    /*用户类型*/
    private String userType;

    /*备注*/
    private String remarks;

    /**
     * Named as JSON but stored as an ordinary string; nothing here builds or checks its contents,
     * and it is passed through exactly as given.
     */
    private String articlesJson;

    /**
     * Times are held as strings, so their format is whatever the caller sets, and no parsing
     * happens here.
     */
    public String getApplyTime() {
        return applyTime;
    }

    public String getArticlesJson() {
        return articlesJson;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public String getRelationFlow() {
        return relationFlow;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getUserType() {
        return userType;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setArticlesJson(String articlesJson) {
        this.articlesJson = articlesJson;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public void setRelationFlow(String relationFlow) {
        this.relationFlow = relationFlow;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Returns the same constant for every instance, regardless of which fields are set.
     */
    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}

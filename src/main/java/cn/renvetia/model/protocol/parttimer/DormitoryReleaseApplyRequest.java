/*
 * Gathers the values of a dormitory release application as String properties and reports its
 * namespace constant through getNameSpace. Each setter stores its argument unchanged, so the
 * object holds exactly what the caller wrote.
 */
package cn.renvetia.model.protocol.parttimer;

import cn.telvobex.feep.core.network.request.RequestContent;

public class DormitoryReleaseApplyRequest extends RequestContent {

    /**
     * Matches the simple class name, and getNameSpace returns it.
     */
    public static final String NAMESPACE = "DormitoryReleaseApplyRequest";

    /**
     * need_car and release_date use underscore names, unlike the camel-case fields below, and
     * their accessors keep that spelling (getNeed_car, setRelease_date).
     */
    private String need_car;
    private String release_date;
    private String applyTime;
    private String applyReason;
    private String requestType;
    private String receiveUserId;
    /**
     * Holds its content as one String. The class neither parses nor checks it, so building that
     * text is the caller's job.
     */
    private String articlesJson;

    public String getApplyReason() {
        return applyReason;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getArticlesJson() {
        return articlesJson;
    }

    public String getNeed_car() {
        return need_car;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public String getRelease_date() {
        return release_date;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setArticlesJson(String articlesJson) {
        this.articlesJson = articlesJson;
    }

    public void setNeed_car(String need_car) {
        this.need_car = need_car;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

}

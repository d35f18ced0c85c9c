/*
 * Holds the fields of a request to the card consumption system, filled only through setters. There
 * is no constructor, so every field stays null until its setter runs. getNameSpace returns the
 * fixed NAMESPACE constant.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request to the card consumption system (balance, records, pay code). */
public class ConsumerSysRequest extends RequestContent {
    public static final String NAMESPACE = "ConsumerSysRequest";
    private String requestType;
    private String currentPage;
    private String pretime;
    private String nonceStr;
    /**
     * sign and nonceStr are stored exactly as passed; no value is computed or checked here.
     */
    private String sign;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setPretime(String pretime) {
        this.pretime = pretime;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

/*
 * Bundles a mobile payment request as four strings, amount, masterKeyId, payPassword and
 * requestType. They are set and read through plain accessors, and getNameSpace gives the fixed
 * namespace.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

public class MobilePayRequest extends RequestContent {

    public static final String NAMESPACE = "MobilePayRequest";
    /**
     * The amount is held as text, so this class does no numeric parsing or range check on it.
     * Fields that are never set stay null.
     */
    private String amount;
    private String masterKeyId;
    private String payPassword;
    private String requestType;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    public String getAmount() {
        return amount;
    }

    public String getMasterKeyId() {
        return masterKeyId;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMasterKeyId(String masterKeyId) {
        this.masterKeyId = masterKeyId;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

}

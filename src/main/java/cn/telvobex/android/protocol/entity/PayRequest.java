/*
 * Carries the parameters of a payment request as thirteen strings: requestType, payPassword,
 * maxPay, oldPayPassword, newPayPassword, toUserId, totalFee, orderId, password, mark, sign,
 * nonceStr and payRecordId. Each field is set and read through a plain accessor. The class neither
 * checks which fields are filled nor computes any field from the others. getNameSpace returns the
 * fixed namespace constant.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

public class PayRequest extends RequestContent {
    public static final String NAMESPACE = "PayRequest";

    /**
     * Declared before the fields, but member order has no effect in Java. The override returns the
     * same constant for every instance.
     */
    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    /**
     * None of the fields has a default, so any field a caller leaves unset stays null.
     */
    private String requestType;
    private String payPassword;
    private String maxPay;
    private String oldPayPassword;
    private String newPayPassword;
    private String toUserId;
    /**
     * totalFee is text rather than a number, so this class does no arithmetic or range check on
     * it.
     */
    private String totalFee;
    private String orderId;
    private String password;
    private String mark;
    /**
     * sign and nonceStr are only stored here. Nothing in this class generates or verifies them.
     */
    private String sign;
    private String nonceStr;
    private String payRecordId;

    public String getMark() {
        return mark;
    }

    public String getMaxPay() {
        return maxPay;
    }

    public String getNewPayPassword() {
        return newPayPassword;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getOldPayPassword() {
        return oldPayPassword;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPassword() {
        return password;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public String getPayRecordId() {
        return payRecordId;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getSign() {
        return sign;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setMaxPay(String maxPay) {
        this.maxPay = maxPay;
    }

    public void setNewPayPassword(String newPayPassword) {
        this.newPayPassword = newPayPassword;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setOldPayPassword(String oldPayPassword) {
        this.oldPayPassword = oldPayPassword;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setPayRecordId(String payRecordId) {
        this.payRecordId = payRecordId;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }
}

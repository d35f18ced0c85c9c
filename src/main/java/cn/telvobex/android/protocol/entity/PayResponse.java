/*
 * Holds a pay service reply in private fields read only through getters. One class carries the
 * outcome (returnCode, returnMsg, success), account data such as balance and maxPay, and the order
 * fields for a payment app. Any field a reply lacks stays at its default.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;

/** Reply of the pay service (password, balance, recharge, WeChat and Alipay orders). */
public class PayResponse extends ResponseContent {
    private String returnCode;
    private String returnMsg;
    /**
     * success and has default to false, so a reply that lacks them reads as false rather than
     * absent.
     */
    private boolean success;
    private boolean has;
    private String payPassword;
    /**
     * Amounts are strings, so callers must parse them before doing any arithmetic.
     */
    private String amount;
    private String balance;
    private String maxPay;
    private String payRecordId;
    /**
     * payInfo is one string, returned by its getter exactly as received.
     */
    private String payInfo;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String packageX;
    private String sign;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isHas() {
        return has;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public String getMaxPay() {
        return maxPay;
    }

    public String getPayRecordId() {
        return payRecordId;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}

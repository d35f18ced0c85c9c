/*
 * Holds the reply to a mobile payment as three strings, a return code, a return message and an
 * amount, with no parsing or checks.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;

public class MobilePayResponse extends ResponseContent {
    /**
     * None of the three fields has a default, so each reads null until its setter is called.
     */
    private String returnCode;
    private String returnMsg;
    private String amount;

    public String getAmount() {
        return amount;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }


    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

}

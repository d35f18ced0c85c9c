/*
 * Holds a reservation reply of three String values, each with a plain getter and setter.
 */
package cn.renvetia.model.protocol.parttimer;

import cn.telvobex.feep.core.network.request.ResponseContent;

public class NewRestaurantReservationResponse extends ResponseContent {

    private String returnCode;
    private String returnMsg;
    /**
     * resultMsg is a separate field from returnMsg, so setting one leaves the other unchanged.
     */
    private String resultMsg;

    public String getResultMsg() {
        return resultMsg;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }
}

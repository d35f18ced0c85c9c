/*
 * Carries a parking application as String properties and reports its namespace constant through
 * getNameSpace. The fields fall into two groups, general application data and car data, but the
 * class treats them alike: each setter stores its argument unchanged and nothing is checked.
 */
package cn.renvetia.model.protocol.parttimer;

import cn.telvobex.feep.core.network.request.RequestContent;

public class ParkCarApplyRequest extends RequestContent {

    /**
     * Equals the simple class name, and getNameSpace returns it.
     */
    public static final String NAMESPACE = "ParkCarApplyRequest";

    /**
     * Application metadata. initiator and receiveUserId are independent strings, and nothing
     * compares or links them.
     */
    private String applyTime;
    private String requestType;
    private String initiator;
    private String receiveUserId;

    /**
     * Car data. carGroupCode is text, so it has to match exactly the code text the caller chose,
     * for example a categoryCode from ParkCarApplyResponse.
     */
    private String carGroupCode;
    private String phoneNum;
    private String carNum;

    public String getApplyTime() {
        return applyTime;
    }

    public String getCarGroupCode() {
        return carGroupCode;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getInitiator() {
        return initiator;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setCarGroupCode(String carGroupCode) {
        this.carGroupCode = carGroupCode;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

}

/*
 * Carries fifteen String fields on a RequestContent subclass, each with one getter and one setter.
 * getNameSpace overrides the superclass method and returns NAMESPACE, which equals the class's
 * simple name. A caller builds an instance, fills it through the setters and hands it to whatever
 * accepts RequestContent. Nothing here validates or converts a value.
 */
package cn.renvetia.model.protocol.parttimer;

import cn.telvobex.feep.core.network.request.RequestContent;

//兼职
public class BadmintonHourStartRequest extends RequestContent {

    private String activeReson;
    private String activiteType;
    private String applyTime;
    private String chargeType;
    /**
     * dayCount and totalMoney are Strings, so no arithmetic or range check happens here; "0",
     * negative numbers or non-numeric text pass through unchanged.
     */
    private String dayCount;
    private String endTime;
    private String fellowship;
    /**
     * phoneNum and phoneNumber are two independent fields; setting one leaves the other null.
     */
    private String phoneNum;
    private String phoneNumber;
    private String receiveUserId;
    private String requestType;
    private String startTime;
    /**
     * subRowList is a single String, not a List, so whatever rows it holds arrive as one piece of
     * text supplied by the caller.
     */
    private String subRowList;
    private String totalMoney;
    private String visitUnit;

    /**
     * A compile-time constant, so the compiler copies its value into every class that references
     * it; changing it requires recompiling those classes too.
     */
    public static final String NAMESPACE ="BadmintonHourStartRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    public String getActiveReson() {
        return activeReson;
    }

    public void setActiveReson(String activeReson) {
        this.activeReson = activeReson;
    }

    public String getActiviteType() {
        return activiteType;
    }

    public void setActiviteType(String activiteType) {
        this.activiteType = activiteType;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getDayCount() {
        return dayCount;
    }

    public void setDayCount(String dayCount) {
        this.dayCount = dayCount;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFellowship() {
        return fellowship;
    }

    public void setFellowship(String fellowship) {
        this.fellowship = fellowship;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getSubRowList() {
        return subRowList;
    }

    public void setSubRowList(String subRowList) {
        this.subRowList = subRowList;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getVisitUnit() {
        return visitUnit;
    }

    public void setVisitUnit(String visitUnit) {
        this.visitUnit = visitUnit;
    }
}

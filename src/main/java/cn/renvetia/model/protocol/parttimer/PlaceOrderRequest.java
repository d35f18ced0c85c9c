/*
 * Collects an order request as fourteen String properties and reports its namespace constant
 * through getNameSpace. Amounts, counts, times and phone values are all held as text. The class
 * computes nothing from them: totalMoney is not derived from dayCount, and startTime is not
 * compared with endTime. Each setter stores its argument unchanged, and any field left unset stays
 * null.
 */
package cn.renvetia.model.protocol.parttimer;

import cn.telvobex.feep.core.network.request.RequestContent;

public class PlaceOrderRequest extends RequestContent {

    /**
     * Same text as the simple class name, and getNameSpace returns it.
     */
    public static final String NAMESPACE = "PlaceOrderRequest";

    private String visitUnit;
    private String applyTime;
    /**
     * totalMoney, like dayCount below, is a String, so any sum or count has to be formatted by the
     * caller before setting and parsed after getting. For example, a dayCount of "3" reads back as
     * the text "3", not the number 3.
     */
    private String totalMoney;
    private String chargeType;
    private String activeReson;
    private String activiteType;
    private String fellowship;
    /**
     * startTime and endTime are independent text values. An end earlier than the start is stored
     * without complaint.
     */
    private String startTime;
    private String endTime;
    private String requestType;
    private String receiveUserId;
    private String dayCount;
    /**
     * phoneNumber and phoneNum are two distinct fields with their own accessors. Setting one
     * leaves the other untouched, so a value written through setPhoneNum is not returned by
     * getPhoneNumber.
     */
    private String phoneNumber;
    private String phoneNum;

    public String getActiveReson() {
        return activeReson;
    }

    public String getActiviteType() {
        return activiteType;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getChargeType() {
        return chargeType;
    }

    public String getDayCount() {
        return dayCount;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFellowship() {
        return fellowship;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getVisitUnit() {
        return visitUnit;
    }

    public void setActiveReson(String activeReson) {
        this.activeReson = activeReson;
    }

    public void setActiviteType(String activiteType) {
        this.activiteType = activiteType;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public void setDayCount(String dayCount) {
        this.dayCount = dayCount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFellowship(String fellowship) {
        this.fellowship = fellowship;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setVisitUnit(String visitUnit) {
        this.visitUnit = visitUnit;
    }

    /**
     * Returns the class constant, so every instance reports the same namespace whatever its field
     * values.
     */
    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

}

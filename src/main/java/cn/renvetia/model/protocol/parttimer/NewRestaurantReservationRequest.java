/*
 * Collects the many values of a restaurant reservation as String properties and reports its
 * namespace constant through getNameSpace. No field depends on another in code: singleJson and
 * teamJson, meal date and time, and the contact and reason texts are each stored exactly as set.
 * Because every value is a String, dates, times and structured data all reach the request as text
 * that the caller has already formatted.
 */
package cn.renvetia.model.protocol.parttimer;

import cn.telvobex.feep.core.network.request.RequestContent;

public class NewRestaurantReservationRequest extends RequestContent {

    /**
     * Same text as the simple class name, and getNameSpace returns it.
     */
    public static final String NAMESPACE = "NewRestaurantReservationRequest";

    /**
     * requestType and applyType are two separate fields. Setting one never fills in the other, so
     * both must be set if both are needed.
     */
    private String requestType;
    private String applyType;
    private String mealExplain;
    /**
     * mealDate and mealTime are held apart as plain text, and nothing here joins them or checks
     * their format.
     */
    private String mealDate;
    private String mealTime;
    /**
     * singleJson and teamJson are both kept as String. Neither is parsed or validated here, and
     * setting one leaves the other at whatever it held, null if never set.
     */
    private String singleJson;
    private String teamJson;
    /**
     * Stored as entered. Any phone-number format rule has to be applied before the setter is
     * called.
     */
    private String contactNumber;
    private String remarks;
    private String mealReason;
    private String applyTime;
    private String receiveUserId;
    private String requirement;

    public String getApplyTime() {
        return applyTime;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getMealDate() {
        return mealDate;
    }

    public String getMealExplain() {
        return mealExplain;
    }

    public String getMealReason() {
        return mealReason;
    }

    public String getMealTime() {
        return mealTime;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getRequirement() {
        return requirement;
    }

    public String getSingleJson() {
        return singleJson;
    }

    public String getTeamJson() {
        return teamJson;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setMealDate(String mealDate) {
        this.mealDate = mealDate;
    }

    public void setMealExplain(String mealExplain) {
        this.mealExplain = mealExplain;
    }

    public void setMealReason(String mealReason) {
        this.mealReason = mealReason;
    }

    public void setMealTime(String mealTime) {
        this.mealTime = mealTime;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public void setSingleJson(String singleJson) {
        this.singleJson = singleJson;
    }

    public void setTeamJson(String teamJson) {
        this.teamJson = teamJson;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}

/*
 * Carries a restaurant reservation request as thirteen string fields: requestType, roomInfo,
 * manNumber, manStandard, dinnerStandard, checkDishes, dinnerReason, contactNumber, totalPrice,
 * checkTotalPrice, presetTime, applyTime and mealTime. Each field is set and read through a plain
 * accessor. Prices, counts and times are all kept as text, so the class does no parsing,
 * arithmetic or cross-checking. getNameSpace, placed at the end, returns the fixed namespace
 * constant.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

public class RestaurantReservationRequest extends RequestContent {
    /**
     * Public so that other code can refer to this request's namespace string without an instance.
     * getNameSpace returns this same value.
     */
    public static final String NAMESPACE = "RestaurantReservationRequest";

    /**
     * Every field starts null and keeps whatever text a setter receives, including null or empty
     * strings.
     */
    private String requestType;
    private String roomInfo;
    private String manNumber;
    private String manStandard;
    private String dinnerStandard;
    private String checkDishes;
    private String dinnerReason;
    private String contactNumber;
    /**
     * totalPrice and checkTotalPrice are separate fields. Nothing here derives one from the other
     * or compares them.
     */
    private String totalPrice;
    private String presetTime;
    private String checkTotalPrice;
    /**
     * applyTime, presetTime and mealTime are stored as free text, with no format or ordering
     * enforced.
     */
    private String applyTime;
    private String mealTime;

    public String getApplyTime() {
        return applyTime;
    }

    public String getCheckDishes() {
        return checkDishes;
    }

    public String getCheckTotalPrice() {
        return checkTotalPrice;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getDinnerReason() {
        return dinnerReason;
    }

    public String getDinnerStandard() {
        return dinnerStandard;
    }

    public String getManNumber() {
        return manNumber;
    }

    public String getManStandard() {
        return manStandard;
    }

    public String getMealTime() {
        return mealTime;
    }

    public String getPresetTime() {
        return presetTime;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getRoomInfo() {
        return roomInfo;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setCheckDishes(String checkDishes) {
        this.checkDishes = checkDishes;
    }

    public void setCheckTotalPrice(String checkTotalPrice) {
        this.checkTotalPrice = checkTotalPrice;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setDinnerReason(String dinnerReason) {
        this.dinnerReason = dinnerReason;
    }

    public void setDinnerStandard(String dinnerStandard) {
        this.dinnerStandard = dinnerStandard;
    }

    public void setManNumber(String manNumber) {
        this.manNumber = manNumber;
    }

    public void setManStandard(String manStandard) {
        this.manStandard = manStandard;
    }

    public void setMealTime(String mealTime) {
        this.mealTime = mealTime;
    }

    public void setPresetTime(String presetTime) {
        this.presetTime = presetTime;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setRoomInfo(String roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

}

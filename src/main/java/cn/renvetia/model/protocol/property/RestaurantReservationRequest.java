/*
 * Request that gathers fourteen String fields: a request type, prices and a price-check value,
 * several times, room info, a reason, two standards, chosen dishes, a contact number, a head count
 * and a receiving user id. It extends RequestContent and overrides getNameSpace to always return
 * the NAMESPACE constant. No field has a default or a check, so each stays null until its setter
 * is called. Values such as totalPrice or manNumber are text, and the caller must format them.
 */
package cn.renvetia.model.protocol.property;

import cn.telvobex.feep.core.network.request.RequestContent;


public class RestaurantReservationRequest extends RequestContent {
    /**
     * Public and final, so other code can refer to the same string that getNameSpace returns.
     */
    public static final String NAMESPACE = "RestaurantReservationRequest";
    private String requestType;
    /**
     * Held separately from totalPrice; nothing here compares the two or derives one from the
     * other.
     */
    private String checkTotalPrice;
    private String presetTime;
    private String roomInfo;
    private String totalPrice;
    private String dinnerReason;
    private String mealTime;
    private String manStandard;
    private String applyTime;
    private String dinnerStandard;
    /**
     * A single string for all chosen dishes, so any list inside it must be encoded and split by
     * the caller.
     */
    private String checkDishes;
    private String contactNumber;
    private String manNumber;
    private String receiveUserId;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setCheckTotalPrice(String checkTotalPrice) {
        this.checkTotalPrice = checkTotalPrice;
    }

    public void setPresetTime(String presetTime) {
        this.presetTime = presetTime;
    }

    public void setRoomInfo(String roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setDinnerReason(String dinnerReason) {
        this.dinnerReason = dinnerReason;
    }

    public void setMealTime(String mealTime) {
        this.mealTime = mealTime;
    }

    public void setManStandard(String manStandard) {
        this.manStandard = manStandard;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setDinnerStandard(String dinnerStandard) {
        this.dinnerStandard = dinnerStandard;
    }

    public void setCheckDishes(String checkDishes) {
        this.checkDishes = checkDishes;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setManNumber(String manNumber) {
        this.manNumber = manNumber;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getCheckDishes() {
        return checkDishes;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getManNumber() {
        return manNumber;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getCheckTotalPrice() {
        return checkTotalPrice;
    }

    public String getPresetTime() {
        return presetTime;
    }

    public String getRoomInfo() {
        return roomInfo;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getDinnerReason() {
        return dinnerReason;
    }

    public String getMealTime() {
        return mealTime;
    }

    public String getManStandard() {
        return manStandard;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getDinnerStandard() {
        return dinnerStandard;
    }

    /**
     * Uses no instance state, so every object of this class reports the same namespace whatever
     * its fields hold.
     */
    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}

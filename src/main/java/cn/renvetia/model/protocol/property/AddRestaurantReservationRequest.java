/*
 * Builds a reservation request from six string fields and names itself through getNameSpace. The
 * total and checkDishes values are plain strings, so any number format or list encoding they use
 * is decided by the caller. The class neither computes total from the dishes nor checks that the
 * two agree.
 */
package cn.renvetia.model.protocol.property;

import cn.telvobex.feep.core.network.request.RequestContent;

public class AddRestaurantReservationRequest extends RequestContent {


    /**
     * The same string is both the constant and the getNameSpace result, so changing it changes
     * what every instance reports.
     */
    public static final String NAMESPACE = "AddRestaurantReservationRequest";

    private String applyTime;
    private String checkDishes;
    private String orderId;
    private String receiveUserId;
    private String requestType;
    /**
     * Held as a string, not a numeric type, so no rounding or overflow can happen in this class.
     */
    private String total;

    public String getApplyTime() {
        return applyTime;
    }

    public String getCheckDishes() {
        return checkDishes;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getTotal() {
        return total;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setCheckDishes(String checkDishes) {
        this.checkDishes = checkDishes;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}

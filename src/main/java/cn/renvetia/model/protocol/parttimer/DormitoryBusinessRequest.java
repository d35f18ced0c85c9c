/*
 * Carries the fields of a dormitory request as String properties and reports its namespace
 * constant through getNameSpace. Each setter only stores its argument, and no field is filled in
 * or checked, so any value never set stays null when the object is passed on.
 */
package cn.renvetia.model.protocol.parttimer;

import cn.telvobex.feep.core.network.request.RequestContent;

public class DormitoryBusinessRequest extends RequestContent {

    /**
     * Same text as the simple class name, and getNameSpace returns it, so renaming the class
     * leaves the namespace unchanged.
     */
    public static final String NAMESPACE = "DormitoryBusinessRequest";

    /**
     * applyTime and moveInTime are plain text, so their format is whatever the caller writes into
     * them.
     */
    private String applyTime;
    private String applyReason;
    private String receiveUserId;
    private String requestType;
    private String roomType;
    private String moveInTime;

    public String getApplyReason() {
        return applyReason;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getMoveInTime() {
        return moveInTime;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setMoveInTime(String moveInTime) {
        this.moveInTime = moveInTime;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}

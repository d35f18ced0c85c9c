/*
 * Holds one reply about a room: building, room and room id, openStatus and nowHotWaterMeterReading
 * values, and a return code and message, all as strings with no defaults. Setters store values
 * unchanged and getters hand them back, so a property that was never set reads as null.
 */
package cn.renvetia.model.protocol.parttimer;

import cn.telvobex.feep.core.network.request.ResponseContent;

public class PropertyManageResponse extends ResponseContent {

    private String building;
    /**
     * A reading kept as text; parse it before comparing, since string order differs from numeric
     * order, e.g. "9" sorts after "10".
     */
    private String nowHotWaterMeterReading;
    private String openStatus;
    /**
     * The underscore is part of both the field and its accessor names (getReturn_code), so
     * renaming either changes the property name that JavaBean-style tools see.
     */
    private String return_code;
    private String return_msg;
    private String room;
    private String roomId;

    public String getBuilding() {
        return building;
    }

    public String getNowHotWaterMeterReading() {
        return nowHotWaterMeterReading;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public String getRoom() {
        return room;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setNowHotWaterMeterReading(String nowHotWaterMeterReading) {
        this.nowHotWaterMeterReading = nowHotWaterMeterReading;
    }

    public void setOpenStatus(String openStatus) {
        this.openStatus = openStatus;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public void setReturn_msg(String return_msg) {
        this.return_msg = return_msg;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}

/*
 * Holds the reply to an exit-dormitory request: status text, a unit value and a room location
 * split into names and ids. The field set is the same as in DormitoryReleaseApplyResponse and
 * ChangeNightsApplyResponse, and each accessor only stores or returns its field.
 */
package cn.renvetia.model.protocol.parttimer;

import cn.telvobex.feep.core.network.request.ResponseContent;

public class ExitDormitoryBusinessResponse extends ResponseContent {

    /**
     * Kept as text, so a code is compared with String.equals, and a missing code reads as null.
     */
    private String returnCode;
    private String returnMsg;
    private String userUnit;
    /**
     * roomId, buildingId and floorId sit beside the readable building, floor and room values.
     * Changing one never updates its partner.
     */
    private String roomId;
    private String building;
    private String buildingId;
    private String floor;
    private String floorId;
    private String room;

    public String getBuilding() {
        return building;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getFloor() {
        return floor;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public String getRoom() {
        return room;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUserUnit() {
        return userUnit;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserUnit(String userUnit) {
        this.userUnit = userUnit;
    }
}

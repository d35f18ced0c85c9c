/*
 * Bundles the form, park, loudong, louceng and room IDs that IMeterDataSource.obtainMeterByScreen
 * takes as its filter, next to that method's own separate form ID argument. It implements
 * Serializable and holds only String fields, so the whole object can go through Java
 * serialization; each field is null until its setter runs.
 */
package cn.renvetia.function.yqwy.record.module;

import java.io.Serializable;

/**
 * 查询条件封装类
 */
public class Screenkey implements Serializable{
    private String formId;

    private String parkId;

    private String loudongId;
    private String loucengId;
    private String roomId;

    public String getFormId() {
        return formId;
    }

    public String getLoucengId() {
        return loucengId;
    }

    public String getLoudongId() {
        return loudongId;
    }

    public String getParkId() {
        return parkId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setLoucengId(String loucengId) {
        this.loucengId = loucengId;
    }

    public void setLoudongId(String loudongId) {
        this.loudongId = loudongId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}

/*
 * Simple holder for one location entry that IMeterDataSource returns for parks, LD, LC and room
 * lookups alike; all fields are strings.
 */
package cn.renvetia.function.yqwy.record.module;

public class RoomPath {
    private String lv;
    private String name;
    private String unitCode;
    private String oId;
    private String pId;

    public String getLv() {
        return lv;
    }

    public String getName() {
        return name;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public String getoId() {
        return oId;
    }

    public String getpId() {
        return pId;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public void setoId(String oId) {
        this.oId = oId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    /**
     * Sets only the name, so every other field stays null, as it does with the no-argument
     * constructor.
     */
    public RoomPath(String name) {
        this.name = name;
    }

    public RoomPath() {
    }
}

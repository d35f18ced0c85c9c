/*
 * Carries a building string and a target string on top of the PropertyBaseListRequest fields.
 */
package cn.renvetia.model.protocol.property;

/**
 * 最近续租列表
 */
public class PropertyRecentlyReletListRequest extends PropertyBaseListRequest {
    /**
     * Both fields are public, so they can be assigned directly as well as through the setters.
     * target starts as this literal for every instance.
     */
    public String target = "getRecentlyReletListDatas";
    public String building;

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}

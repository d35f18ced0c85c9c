/*
 * Has the same shape as PropertyContractManagerListRequest but presets target to
 * "getContractWarnDatas"; building is a plain string that starts null.
 */
package cn.renvetia.model.protocol.property;

public class PropertyContractWarnListRequest extends PropertyBaseListRequest {

    /**
     * Public, so either direct assignment or setTarget replaces the preset, for this instance
     * only.
     */
    public String target = "getContractWarnDatas";
    public String building;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }
}

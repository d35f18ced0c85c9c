/*
 * Extends PropertyBaseListRequest with a target preset to "getContractListDatas" and a building
 * string that starts null.
 */
package cn.renvetia.model.protocol.property;

public class PropertyContractManagerListRequest extends PropertyBaseListRequest {

    /**
     * Public, so it can be reassigned directly as well as through setTarget.
     */
    public String target = "getContractListDatas";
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

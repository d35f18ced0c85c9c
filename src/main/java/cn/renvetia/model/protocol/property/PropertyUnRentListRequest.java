/*
 * Request with public target and building fields; target defaults to the fixed string below, and
 * building stays null until set.
 */
package cn.renvetia.model.protocol.property;

public class PropertyUnRentListRequest extends PropertyBaseListRequest {

    public String target="getContractOutListDatas";
    public String building;

    public String getBuilding() {
        return building;
    }

    public String getTarget() {
        return target;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}

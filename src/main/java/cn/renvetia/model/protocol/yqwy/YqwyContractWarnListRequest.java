/*
 * Builds a list request with a default target and one building filter on top of the inherited list
 * parameters; both fields are public, and their getters return them unchanged, null included.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyContractWarnListRequest extends YqwyBaseListRequest {
    /**
     * target : getContractWarnDatas
     * building :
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

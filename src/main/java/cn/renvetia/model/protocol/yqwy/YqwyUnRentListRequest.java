/*
 * Requests a page of move-out contracts in the yqwy namespace, with a fixed target and an optional
 * building filter.
 */
package cn.renvetia.model.protocol.yqwy;

/**
 * Contracts being moved out of (vacancies), eco-property.
 */
public class YqwyUnRentListRequest extends YqwyBaseListRequest {

    private String target = "getContractOutListDatas";
    /**
     * Null until setBuilding is called.
     */
    private String building;

    public String getTarget() {
        return target;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }
}

/*
 * Request for a list query whose target defaults to getRecentlyReletListDatas, scoped by a
 * building id.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyRecentlyReletListRequest extends YqwyBaseListRequest {

    /**
     * * 请求类型	getRecentlyReletListDatas
     */
    public String target = "getRecentlyReletListDatas";
    /**
     * 楼宇Id	不能为空，当值为“all”时，返回所有楼宇即将到期的合同
     */
    public String building;

    public String getBuilding() {
        return building;
    }

    public String getTarget() {
        return target;
    }

    /**
     * No check is made here, so an empty or null building is sent as given.
     */
    public void setBuilding(String building) {
        this.building = building;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}

/*
 * Builds a list request with a default target, a search key and a building filter on top of the
 * inherited list parameters; each field is public and also has accessors.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyContractManagerListRequest extends YqwyBaseListRequest {

    /**
     * target : getContractListDatas
     * searchKey :
     * building :
     */

    public String target = "getContractListDatas";
    public String searchKey;
    public String building;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * Null reads as an empty string here, but getBuilding returns null unchanged, so the two
     * filters behave differently when unset.
     */
    public String getSearchKey() {
        return searchKey == null ? "" : searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }
}

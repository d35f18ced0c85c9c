/*
 * Request for a list-style call with stateType and searchKey filters and a target that starts as
 * getNewProjectDatas. Unlike most sibling requests, it has no masterKey.
 */
package cn.renvetia.model.protocol.hatch;

public class HatchProjectListRequest extends HatchBaseListRequest {

    /**
     * All three fields are public, so they can be set directly as well as through the setters.
     */
    public String target = "getNewProjectDatas";
    public String stateType;
    public String searchKey;

    public String getSearchKey() {
        return searchKey;
    }

    public String getStateType() {
        return stateType;
    }

    public String getTarget() {
        return target;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setStateType(String stateType) {
        this.stateType = stateType;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}

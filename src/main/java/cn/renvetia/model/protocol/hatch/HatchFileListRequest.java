/*
 * Request for a list-style call that adds a masterKey, a statusId and a searchKey to
 * HatchBaseListRequest. The target starts as getProjectViewDocumentDatas.
 */
package cn.renvetia.model.protocol.hatch;

public class HatchFileListRequest extends HatchBaseListRequest {

    private String masterKey;
    private String target = "getProjectViewDocumentDatas";
    /**
     * statusId and searchKey start null and keep whatever value is set. No trimming or checks are
     * done here.
     */
    private String statusId;
    private String searchKey;

    public String getMasterKey() {
        return masterKey;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getTarget() {
        return target;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}

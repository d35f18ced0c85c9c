/*
 * List request with target defaulting to "getEnterpriseCompactDatas", plus an eid and a searchKey
 * that both stay null until their setters run.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryContractRequest extends IndustryBaseListRequest {

    private String target = "getEnterpriseCompactDatas";

    private String eid;

    /**
     * Independent of eid; nothing in this class requires either value to be set before the request
     * is used.
     */
    private String searchKey;

    public String getEid() {
        return eid;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public String getTarget() {
        return target;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}

/*
 * Request parameters with target defaulting to "getPortalContactsList" and an eid left null until
 * setEid. Unlike the paged contact request, it extends IndustryBaseRequest rather than the list
 * base.
 */
package cn.renvetia.model.protocol.industry;

/**
 * 获取重要联系人
 */

public class IndustryContactHomeRequest extends IndustryBaseRequest {

    private String target = "getPortalContactsList";
    private String eid;

    public String getEid() {
        return eid;
    }

    public String getTarget() {
        return target;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}

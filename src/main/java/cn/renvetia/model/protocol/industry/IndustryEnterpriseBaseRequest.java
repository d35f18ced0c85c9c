/*
 * Single request whose target defaults to "getEnterpriseDetail", with an eid supplied through
 * setEid. It extends IndustryBaseRequest rather than the list base.
 */
package cn.renvetia.model.protocol.industry;

/**
 * 企业
 */

public class IndustryEnterpriseBaseRequest extends IndustryBaseRequest {

    private String target = "getEnterpriseDetail";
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

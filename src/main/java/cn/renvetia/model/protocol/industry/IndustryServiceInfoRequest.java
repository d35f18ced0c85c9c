/*
 * List request whose target defaults to "getEnterpriseServiceRecord". It carries an eid that stays
 * null until setEid and a target that setTarget can replace.
 */
package cn.renvetia.model.protocol.industry;

/**
 * 企业服务记录
 */

public class IndustryServiceInfoRequest extends IndustryBaseListRequest {

    private String target = "getEnterpriseServiceRecord";

    private String eid ;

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

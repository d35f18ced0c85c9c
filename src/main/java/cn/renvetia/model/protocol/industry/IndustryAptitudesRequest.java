/*
 * Request parameters: a target defaulting to "countEnterpriseQuality", replaceable through
 * setTarget, and an eid that stays null until setEid is called.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryAptitudesRequest extends IndustryBaseRequest {

    private String target = "countEnterpriseQuality";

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

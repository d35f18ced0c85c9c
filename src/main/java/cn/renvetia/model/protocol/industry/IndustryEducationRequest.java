/*
 * List request whose target defaults to "countEnterpriseStaff". The eid it carries stays null
 * until setEid, and setTarget can swap the default target.
 */
package cn.renvetia.model.protocol.industry;

/**
 * 创新能力 教育培训情况 列表
 */

public class IndustryEducationRequest extends IndustryBaseListRequest {

    private String target = "countEnterpriseStaff";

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

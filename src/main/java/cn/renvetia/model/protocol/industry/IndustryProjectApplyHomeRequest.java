/*
 * List request whose target defaults to "getPortalProjectApply". It carries an eid set through
 * setEid, and setTarget can replace the default target.
 */
package cn.renvetia.model.protocol.industry;

/**
 * 项目申报首页列表
 */

public class IndustryProjectApplyHomeRequest extends IndustryBaseListRequest {

    private String target = "getPortalProjectApply";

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

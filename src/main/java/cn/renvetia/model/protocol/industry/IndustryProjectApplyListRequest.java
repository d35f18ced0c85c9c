/*
 * List request whose target defaults to "getProjectApplyByPage". It has the same eid field as the
 * home-page variant and differs from it only in the default target.
 */
package cn.renvetia.model.protocol.industry;

/**
 * 项目申报详情列表
 */

public class IndustryProjectApplyListRequest extends IndustryBaseListRequest {

    private String target = "getProjectApplyByPage";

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

/*
 * Request body for looking up departments under a parent: it carries a department or unit id, a
 * company name, and a target string that defaults to getDeptInfoByPid.
 */
package cn.renvetia.model.protocol.fd;

public class FdDeptRequest extends FdBaseRequest {

    private String deptOrUnitId;
    private String companyName;
    /**
     * Public yet also behind accessors, so either route can replace the default value.
     */
    public String target = "getDeptInfoByPid";

    public String getCompanyName() {
        return companyName;
    }

    public String getDeptOrUnitId() {
        return deptOrUnitId;
    }

    public String getTarget() {
        return target;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDeptOrUnitId(String deptOrUnitId) {
        this.deptOrUnitId = deptOrUnitId;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}

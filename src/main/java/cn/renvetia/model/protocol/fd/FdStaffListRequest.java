/*
 * Paged staff-list request that extends FdBaseListRequest with a department or unit id, which
 * defaults to empty, and a target string that defaults to getStaffFromDeparAndGen.
 */
package cn.renvetia.model.protocol.fd;

public class FdStaffListRequest extends FdBaseListRequest {
    public String deptOrUnitId = "";
    public String target = "getStaffFromDeparAndGen";

    public String getDeptOrUnitId() {
        return deptOrUnitId;
    }

    public String getTarget() {
        return target;
    }

    public void setDeptOrUnitId(String deptOrUnitId) {
        this.deptOrUnitId = deptOrUnitId;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}

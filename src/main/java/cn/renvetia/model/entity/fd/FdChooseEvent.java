/*
 * Holds the ids picked from a chooser together with a type string; all three fields start null and
 * are filled only through the setters.
 */
package cn.renvetia.model.entity.fd;

public class FdChooseEvent {
    /**
     * TYPE is a plain String, so setTYPE accepts any text and not only these two constants;
     * compare it with equals rather than ==.
     */
    public static final String FdChooseEvent_COMPANY = "0";
    public static final String FdChooseEvent_DEPT = "1";

    private String companyID;
    private String deptID;
    private String TYPE;//区分入口 0单位列表 1部门列表

    public String getCompanyID() {
        return companyID;
    }

    public String getDeptID() {
        return deptID;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setDeptID(String deptID) {
        this.deptID = deptID;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }
}

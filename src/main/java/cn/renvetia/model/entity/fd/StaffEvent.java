/*
 * Carries the current department and company, with the names set at construction and the ids set
 * afterwards through setters.
 */
package cn.renvetia.model.entity.fd;

public class StaffEvent {
    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance must
     * supply both names; the id fields stay null until setCurrDeptId and setCurrUnitId run. The
     * parameter order is department first, then company.
     */
    public StaffEvent(String mCurrDept, String mCurrCompany) {
        currDept = mCurrDept;
        currCompany = mCurrCompany;
    }

    public String currDeptId;
    public String currUnitId;
    public String currDept;
    public String currCompany;


    public String getCurrCompany() {
        return currCompany;
    }

    public String getCurrDept() {
        return currDept;
    }

    public String getCurrDeptId() {
        return currDeptId;
    }

    public String getCurrUnitId() {
        return currUnitId;
    }

    public void setCurrCompany(String currCompany) {
        this.currCompany = currCompany;
    }

    public void setCurrDept(String currDept) {
        this.currDept = currDept;
    }

    public void setCurrDeptId(String currDeptId) {
        this.currDeptId = currDeptId;
    }

    public void setCurrUnitId(String currUnitId) {
        this.currUnitId = currUnitId;
    }
}

/*
 * Bundles a list of FdStaffVO entries with the current company and department, both as names and
 * as ids; all fields are public and start null, and setList stores the given list reference while
 * getList returns that same reference.
 */
package cn.renvetia.model.entity.fd;

import java.util.List;

public class FdStaffWrap {
    public String currCompany;
    public String currDept;
    public String currDeptId;
    public String currUnitId;

    /**
     * Nothing in this class fills or checks this list, so readers must handle null before
     * iterating.
     */
    public List<FdStaffVO> list;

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

    public List<FdStaffVO> getList() {
        return list;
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

    public void setList(List<FdStaffVO> list) {
        this.list = list;
    }
}

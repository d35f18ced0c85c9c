/*
 * Describes one department by id, names, sort key and unit code, all as Strings; the fields are
 * public, so callers may read or write them directly as well as through the matching getters and
 * setters.
 */
package cn.renvetia.model.entity.fd;

public class FdDeptVO {

    public String deptName;
    public String fullName;
    public String id;
    public String parentName;
    /**
     * Sort order is kept as text, so any numeric ordering needs parsing first; compared as
     * strings, "10" would sort before "9".
     */
    public String sortNum;
    public String unitCode;

    public String getDeptName() {
        return deptName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getParentName() {
        return parentName;
    }

    public String getSortNum() {
        return sortNum;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }
}

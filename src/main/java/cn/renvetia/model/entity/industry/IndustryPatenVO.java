/*
 * Holds five strings plus an isLast flag, each with a getter and setter that pass values through
 * unchanged.
 */
package cn.renvetia.model.entity.industry;

public class IndustryPatenVO {

    public String grantDate;
    public String grantOrg;
    public String id;
    public String patent;
    public String patentNo;
    /**
     * isLast defaults to false and changes only through setLast or direct field access; following
     * the boolean bean pattern, its accessors are isLast() and setLast rather than names copied
     * from the field.
     */
    public boolean isLast = false;

    public String getGrantDate() {
        return grantDate;
    }

    public String getGrantOrg() {
        return grantOrg;
    }

    public String getId() {
        return id;
    }

    public String getPatent() {
        return patent;
    }

    public String getPatentNo() {
        return patentNo;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setGrantDate(String grantDate) {
        this.grantDate = grantDate;
    }

    public void setGrantOrg(String grantOrg) {
        this.grantOrg = grantOrg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setPatent(String patent) {
        this.patent = patent;
    }

    public void setPatentNo(String patentNo) {
        this.patentNo = patentNo;
    }
}

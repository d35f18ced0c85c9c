/*
 * Holds five public strings and an isLast flag, each with a getter and setter that copy the value
 * without checks.
 */
package cn.renvetia.model.entity.industry;

public class IndustryTradeMarkVO {

    /**
     * isLast defaults to false; its getter isLast() shares the field's name, while the setter
     * setLast drops the is prefix.
     */
    public boolean isLast = false;

    /**
     * The snake_case field names carry over into the accessors, as in getReg_no and setTm_type.
     */
    public String reg_no;
    public String empower_org;
    public String tm_type;
    public String id;
    public String name;

    public String getEmpower_org() {
        return empower_org;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getReg_no() {
        return reg_no;
    }

    public String getTm_type() {
        return tm_type;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setEmpower_org(String empower_org) {
        this.empower_org = empower_org;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast(boolean isLast) {
        this.isLast = isLast;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReg_no(String reg_no) {
        this.reg_no = reg_no;
    }

    public void setTm_type(String tm_type) {
        this.tm_type = tm_type;
    }
}

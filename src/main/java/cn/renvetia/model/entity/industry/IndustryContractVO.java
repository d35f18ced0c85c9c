/*
 * Holds one contract record of coded String fields plus viewForm and viewParams. Most getters
 * return the raw field, null included, but getViewForm, getViewParams and getZWC01 substitute an
 * empty string for null, so callers can use those three without a null check while the others
 * still need one.
 */
package cn.renvetia.model.entity.industry;

public class IndustryContractVO {
    private String ZWC00;
    private String ZWC01;
    private String ZWC02;
    private String ZWC06;
    private String ZWC066;
    private String ZWC07;
    private String ZWC08;
    private String ZWC23;
    private String viewForm;
    private String viewParams;

    /**
     * Returns "" rather than null when unset, so a fresh instance gives "" here; the setter still
     * stores null if passed null, so the field itself can remain null.
     */
    public String getViewForm() {
        return viewForm == null?"":viewForm;
    }

    public String getViewParams() {
        return viewParams == null?"":viewParams;
    }

    public String getZWC00() {
        return ZWC00;
    }

    /**
     * Unlike the other ZWC getters, this one maps null to "", so a record lacking this value reads
     * as empty text.
     */
    public String getZWC01() {
        return ZWC01 == null?"":ZWC01;
    }

    public String getZWC02() {
        return ZWC02;
    }

    public String getZWC06() {
        return ZWC06;
    }

    public String getZWC066() {
        return ZWC066;
    }

    public String getZWC07() {
        return ZWC07;
    }

    public String getZWC08() {
        return ZWC08;
    }

    public String getZWC23() {
        return ZWC23;
    }

    public void setViewForm(String viewForm) {
        this.viewForm = viewForm;
    }

    public void setViewParams(String viewParams) {
        this.viewParams = viewParams;
    }

    public void setZWC00(String ZWC00) {
        this.ZWC00 = ZWC00;
    }

    public void setZWC01(String ZWC01) {
        this.ZWC01 = ZWC01;
    }

    public void setZWC02(String ZWC02) {
        this.ZWC02 = ZWC02;
    }

    public void setZWC06(String ZWC06) {
        this.ZWC06 = ZWC06;
    }

    public void setZWC066(String ZWC066) {
        this.ZWC066 = ZWC066;
    }

    public void setZWC07(String ZWC07) {
        this.ZWC07 = ZWC07;
    }

    public void setZWC08(String ZWC08) {
        this.ZWC08 = ZWC08;
    }

    public void setZWC23(String ZWC23) {
        this.ZWC23 = ZWC23;
    }
}

/*
 * Holds a short enterprise record of five private String fields with plain accessors; YEMI59 and
 * YEMI59_VAL appear as a pair, as in the base record class, and none of the values is checked or
 * defaulted, so each getter returns null until its setter runs.
 */
package cn.renvetia.model.entity.industry;

public class IndustryEnterpriseVO {
    private String YEMI00;
    private String YEMI01;
    private String YEMI19;
    private String YEMI59;
    private String YEMI59_VAL;

    public String getYEMI00() {
        return YEMI00;
    }

    public String getYEMI01() {
        return YEMI01;
    }

    public String getYEMI19() {
        return YEMI19;
    }

    public String getYEMI59() {
        return YEMI59;
    }

    public String getYEMI59_VAL() {
        return YEMI59_VAL;
    }

    public void setYEMI00(String YEMI00) {
        this.YEMI00 = YEMI00;
    }

    public void setYEMI01(String YEMI01) {
        this.YEMI01 = YEMI01;
    }

    public void setYEMI19(String YEMI19) {
        this.YEMI19 = YEMI19;
    }

    public void setYEMI59(String YEMI59) {
        this.YEMI59 = YEMI59;
    }

    public void setYEMI59_VAL(String YEMI59_VAL) {
        this.YEMI59_VAL = YEMI59_VAL;
    }
}

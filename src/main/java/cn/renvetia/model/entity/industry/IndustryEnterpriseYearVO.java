/*
 * Holds one yearly enterprise row as public Strings, with YEARS also kept as text; rows carry the
 * same YEMI00, YEMI01 and YEMI19 fields as the short enterprise record, and fields can be read
 * directly or through the getters.
 */
package cn.renvetia.model.entity.industry;

public class IndustryEnterpriseYearVO {
    public String YEARS;
    public String YEMI00;
    public String YEMI01;
    public String YEMI19;

    public String getYEARS() {
        return YEARS;
    }

    public String getYEMI00() {
        return YEMI00;
    }

    public String getYEMI01() {
        return YEMI01;
    }

    public String getYEMI19() {
        return YEMI19;
    }

    public void setYEARS(String YEARS) {
        this.YEARS = YEARS;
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
}

/*
 * Holds nine public strings, several of them in base and _VAL pairs such as YEMI20 and YEMI20_VAL.
 * Each has a getter and setter that pass values through unchanged.
 */
package cn.renvetia.model.entity.industry;

public class IndustryTypeCountsVO {
    public String YEMI00;
    public String YEMI59;
    /**
     * Each _VAL field is independent of its base field; setting YEMI20 leaves YEMI20_VAL
     * untouched, so each pair is filled separately.
     */
    public String YEMI20;
    public String YEMI20_VAL;
    /**
     * TYPE is kept as free text and is never checked against a fixed set of values.
     */
    public String TYPE;
    public String YEMI01;
    public String YEMI60;
    public String YEMI59_VAL;
    public String YEMI60_VAL;

    /**
     * Because the fields are public, code can also skip these accessors; both routes read and
     * write the same storage.
     */
    public String getTYPE() {
        return TYPE;
    }

    public String getYEMI00() {
        return YEMI00;
    }

    public String getYEMI01() {
        return YEMI01;
    }

    public String getYEMI20() {
        return YEMI20;
    }

    public String getYEMI20_VAL() {
        return YEMI20_VAL;
    }

    public String getYEMI59() {
        return YEMI59;
    }

    public String getYEMI59_VAL() {
        return YEMI59_VAL;
    }

    public String getYEMI60() {
        return YEMI60;
    }

    public String getYEMI60_VAL() {
        return YEMI60_VAL;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public void setYEMI00(String YEMI00) {
        this.YEMI00 = YEMI00;
    }

    public void setYEMI01(String YEMI01) {
        this.YEMI01 = YEMI01;
    }

    public void setYEMI20(String YEMI20) {
        this.YEMI20 = YEMI20;
    }

    public void setYEMI20_VAL(String YEMI20_VAL) {
        this.YEMI20_VAL = YEMI20_VAL;
    }

    public void setYEMI59(String YEMI59) {
        this.YEMI59 = YEMI59;
    }

    public void setYEMI59_VAL(String YEMI59_VAL) {
        this.YEMI59_VAL = YEMI59_VAL;
    }

    public void setYEMI60(String YEMI60) {
        this.YEMI60 = YEMI60;
    }

    public void setYEMI60_VAL(String YEMI60_VAL) {
        this.YEMI60_VAL = YEMI60_VAL;
    }
}

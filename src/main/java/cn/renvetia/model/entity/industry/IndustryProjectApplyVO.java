/*
 * Holds ten private strings, YERP00 through YERP08 plus YERP03_VAL, each reached only through its
 * own getter and setter, with no checks or conversions.
 */
package cn.renvetia.model.entity.industry;

public class IndustryProjectApplyVO {

    /**
     * Each accessor name copies its field name exactly, upper case included, so renaming a field
     * means renaming its getter and setter as well to keep the pairs matched.
     */
    private String YERP00;
    private String YERP01;
    private String YERP02;
    private String YERP03;
    /**
     * YERP03_VAL is stored apart from YERP03; setting one never updates the other, so each has to
     * be filled on its own.
     */
    private String YERP03_VAL;
    private String YERP04;
    private String YERP05;
    private String YERP06;
    private String YERP07;
    private String YERP08;

    /**
     * Each getter returns null until its setter has been called.
     */
    public String getYERP00() {
        return YERP00;
    }

    public String getYERP01() {
        return YERP01;
    }

    public String getYERP02() {
        return YERP02;
    }

    public String getYERP03() {
        return YERP03;
    }

    public String getYERP03_VAL() {
        return YERP03_VAL;
    }

    public String getYERP04() {
        return YERP04;
    }

    public String getYERP05() {
        return YERP05;
    }

    public String getYERP06() {
        return YERP06;
    }

    public String getYERP07() {
        return YERP07;
    }

    public String getYERP08() {
        return YERP08;
    }

    public void setYERP00(String YERP00) {
        this.YERP00 = YERP00;
    }

    public void setYERP01(String YERP01) {
        this.YERP01 = YERP01;
    }

    public void setYERP02(String YERP02) {
        this.YERP02 = YERP02;
    }

    public void setYERP03(String YERP03) {
        this.YERP03 = YERP03;
    }

    public void setYERP03_VAL(String YERP03_VAL) {
        this.YERP03_VAL = YERP03_VAL;
    }

    public void setYERP04(String YERP04) {
        this.YERP04 = YERP04;
    }

    public void setYERP05(String YERP05) {
        this.YERP05 = YERP05;
    }

    public void setYERP06(String YERP06) {
        this.YERP06 = YERP06;
    }

    public void setYERP07(String YERP07) {
        this.YERP07 = YERP07;
    }

    public void setYERP08(String YERP08) {
        this.YERP08 = YERP08;
    }
}

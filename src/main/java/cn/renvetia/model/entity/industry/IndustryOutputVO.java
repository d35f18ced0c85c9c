/*
 * Holds three private strings plus an int view type, reached only through getters and setters that
 * copy values in and out without checks.
 */
package cn.renvetia.model.entity.industry;

public class IndustryOutputVO {

    /**
     * Of the two constants, only ITEMTTYPE, 6, is used here, as the default for viewType;
     * FIRSTTYPE, 5, takes effect only when passed to setViewType.
     */
    public final static int FIRSTTYPE=5;
    public final static  int ITEMTTYPE =6;

    private String YEMI00;
    private String YEMI01;
    private String OUTPUT;
    private int viewType=ITEMTTYPE;

    public String getOUTPUT() {
        return OUTPUT;
    }

    public int getViewType() {
        return viewType;
    }

    public String getYEMI00() {
        return YEMI00;
    }

    public String getYEMI01() {
        return YEMI01;
    }

    public void setOUTPUT(String OUTPUT) {
        this.OUTPUT = OUTPUT;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setYEMI00(String YEMI00) {
        this.YEMI00 = YEMI00;
    }

    public void setYEMI01(String YEMI01) {
        this.YEMI01 = YEMI01;
    }
}

/*
 * Holds three public strings and a private int view type. All four have setters, and viewType,
 * YEMI00 and YEMI01 have getters.
 */
package cn.renvetia.model.entity.industry;

public class IndustryTaxVO {
    public final static int FIRSTTYPE=5;
    public final static  int ITEMTTYPE =6;
    public String YEMI00;
    public String YEMI01;
    public String TOTAL;

    /**
     * viewType starts as ITEMTTYPE, 6; FIRSTTYPE, 5, applies only after setViewType is called with
     * it.
     */
    private int viewType=ITEMTTYPE;

    public int getViewType() {
        return viewType;
    }

    public String getYEMI00() {
        return YEMI00;
    }

    public String getYEMI01() {
        return YEMI01;
    }

    public void setTOTAL(String TOTAL) {
        this.TOTAL = TOTAL;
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

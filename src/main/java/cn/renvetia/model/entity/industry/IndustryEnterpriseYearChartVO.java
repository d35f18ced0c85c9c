/*
 * Holds one chart entry of a type label and an integer total, which getTOTAL returns as text, so
 * 42 gives "42".
 */
package cn.renvetia.model.entity.industry;

public class IndustryEnterpriseYearChartVO {
    public int TOTAL;
    public String TYPE;

    public String getTOTAL() {
        return TOTAL + "";
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTOTAL(int TOTAL) {
        this.TOTAL = TOTAL;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }
}

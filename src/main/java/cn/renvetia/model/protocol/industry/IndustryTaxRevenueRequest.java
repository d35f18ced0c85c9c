/*
 * List request whose target defaults to "getTaxTotalDatas" and whose year is a String left null
 * until setYear. No year format is checked here.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryTaxRevenueRequest extends IndustryBaseListRequest {

    private String target = "getTaxTotalDatas";

    private String year ;

    public String getTarget() {
        return target;
    }

    public String getYear() {
        return year;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setYear(String year) {
        this.year = year;
    }
}

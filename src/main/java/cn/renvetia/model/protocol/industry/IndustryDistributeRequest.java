/*
 * Single request whose target defaults to "getIndustryAndOutputDatas" and whose year is held as a
 * String, left null until setYear is called.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryDistributeRequest extends IndustryBaseRequest {

    private String target = "getIndustryAndOutputDatas";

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

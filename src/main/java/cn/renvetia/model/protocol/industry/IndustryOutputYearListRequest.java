/*
 * List request whose target defaults to "getOutputYearRanking". Its year is a String, null until
 * setYear, so no numeric range is enforced here.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryOutputYearListRequest extends IndustryBaseListRequest {

    private String target = "getOutputYearRanking";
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

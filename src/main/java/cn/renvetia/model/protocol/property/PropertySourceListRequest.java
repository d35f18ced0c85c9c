/*
 * Request with public target and year fields; target defaults to the fixed string below, and year
 * stays null until set.
 */
package cn.renvetia.model.protocol.property;

public class PropertySourceListRequest extends PropertyBaseListRequest {
    public String target="getEnergyConsumptionChartsDatas";
    public String year;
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

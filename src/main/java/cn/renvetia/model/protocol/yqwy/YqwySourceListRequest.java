/*
 * Request for a list query whose target defaults to getEnergyConsumptionChartsDatas, with an
 * optional year that stays null unless set.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwySourceListRequest extends YqwyBaseListRequest {
    public String target = "getEnergyConsumptionChartsDatas";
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

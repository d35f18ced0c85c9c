/*
 * Carries a year string and a fixed target string on top of the PropertyBaseListRequest fields.
 * year stays null unless it is set.
 */
package cn.renvetia.model.protocol.property;

/**
 * 应收费用
 */
public class PropertyReceivableRequest extends PropertyBaseListRequest {
    /**
     * Every instance starts with this literal, and only setTarget changes it.
     */
    private String target = "getPropertyReceivableDatas";
    private String year;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}

/*
 * Request with a target defaulting to the fixed string below, a year that stays null until set,
 * and an istotal string.
 */
package cn.renvetia.model.protocol.property;

public class PropertyRepairTypeRequest extends PropertyBaseListRequest {

    private String target="getPropertyRepairsClassList";
    private String year;
    private String istotal="yes";

    /**
     * The field initializer sets istotal to yes, but this constructor then overwrites it with the
     * argument. For example, new PropertyRepairTypeRequest(null) leaves istotal null, so the
     * default never survives construction.
     */
    public PropertyRepairTypeRequest(String istotal) {
        this.istotal = istotal;
    }

    public String getTarget() {
        return target;
    }

    public String getIstotal() {
        return istotal;
    }

    public String getYear() {
        return year;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setIstotal(String istotal) {
        this.istotal = istotal;
    }

    public void setYear(String year) {
        this.year = year;
    }
}

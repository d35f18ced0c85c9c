/*
 * Request for a list query whose target names the repair-class list call, with an istotal flag and
 * an optional year.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyPropertyRepairTypeRequest extends YqwyBaseListRequest {
    private String target = "getPropertyRepairsClassList";
    private String istotal = "yes";
    private String year;

    /**
     * The only constructor. It replaces the "yes" initializer with the given value, so passing
     * null leaves istotal null.
     */
    public YqwyPropertyRepairTypeRequest(String istotal) {
        this.istotal = istotal;
    }

    public String getIstotal() {
        return istotal;
    }

    public String getTarget() {
        return target;
    }

    public String getYear() {
        return year;
    }

    public void setIstotal(String istotal) {
        this.istotal = istotal;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setYear(String year) {
        this.year = year;
    }
}

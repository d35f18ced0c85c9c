/*
 * Request for a list query whose target defaults to getPropertyReceivableDatas, with an optional
 * year that stays null unless setYear is called.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyReceivableRequest extends YqwyBaseListRequest {
    private String target = "getPropertyReceivableDatas";
    private String year;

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

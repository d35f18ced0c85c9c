/*
 * Request holding a target that defaults to the fixed string below, plus an areaid that stays null
 * until set; setTarget can replace the default.
 */
package cn.renvetia.model.protocol.property;

public class PropertyRentRightRequest extends PropertyBaseListRequest {

    private String target = "getRentSituationList";
    private String areaid;

    public String getAreaid() {
        return areaid;
    }

    public String getTarget() {
        return target;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}

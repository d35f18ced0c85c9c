/*
 * Extends PropertyBaseRequest with a target preset to "updateWaterOrElecDatas" and three
 * ZWMR-prefixed strings. It shares ZWMR00 and ZWMR08 with the delete request and adds ZWMR04.
 */
package cn.renvetia.model.protocol.property;

public class PropertyAmmeterUpdateRequest extends PropertyBaseRequest {

    /**
     * Each new instance starts with this value; a different target must be set explicitly after
     * construction.
     */
    private String target = "updateWaterOrElecDatas";
    private String ZWMR00;
    private String ZWMR04;
    private String ZWMR08;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getZWMR00() {
        return ZWMR00;
    }

    public void setZWMR00(String ZWMR00) {
        this.ZWMR00 = ZWMR00;
    }

    public String getZWMR04() {
        return ZWMR04;
    }

    public void setZWMR04(String ZWMR04) {
        this.ZWMR04 = ZWMR04;
    }

    public String getZWMR08() {
        return ZWMR08;
    }

    public void setZWMR08(String ZWMR08) {
        this.ZWMR08 = ZWMR08;
    }
}

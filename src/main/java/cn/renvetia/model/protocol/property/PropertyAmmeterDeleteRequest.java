/*
 * Extends PropertyBaseRequest with a target string preset to "delWaterOrElecDatas" and two
 * ZWMR-prefixed string fields, which start null and are stored as given.
 */
package cn.renvetia.model.protocol.property;

public class PropertyAmmeterDeleteRequest extends PropertyBaseRequest {

    /**
     * Set when the object is built; setTarget can replace it, after which the preset is gone for
     * that instance.
     */
    private String target = "delWaterOrElecDatas";
    private String ZWMR00;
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

    public String getZWMR08() {
        return ZWMR08;
    }

    public void setZWMR08(String ZWMR08) {
        this.ZWMR08 = ZWMR08;
    }
}

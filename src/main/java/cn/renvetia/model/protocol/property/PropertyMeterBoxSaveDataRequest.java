/*
 * Builds a save request that carries six String values, named like fields of the meter-box
 * responses, together with a target string fixed at construction. Callers set the ZWMR values
 * through setters. Nothing here checks them, and any value left unset stays null.
 */
package cn.renvetia.model.protocol.property;

public class PropertyMeterBoxSaveDataRequest extends PropertyBaseRequest {
    /**
     * Every new instance starts with this literal target. setTarget can replace it, and nothing
     * restores the literal afterwards.
     */
    private String target = "saveWaterOrElecDatas";

    private String ZWMR01;
    private String ZWMR02;
    private String ZWMR03;
    private String ZWMR04;
    private String ZWMR08;
    private String ZWMR09;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getZWMR01() {
        return ZWMR01;
    }

    public void setZWMR01(String ZWMR01) {
        this.ZWMR01 = ZWMR01;
    }

    public String getZWMR02() {
        return ZWMR02;
    }

    public void setZWMR02(String ZWMR02) {
        this.ZWMR02 = ZWMR02;
    }

    public String getZWMR03() {
        return ZWMR03;
    }

    public void setZWMR03(String ZWMR03) {
        this.ZWMR03 = ZWMR03;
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

    public String getZWMR09() {
        return ZWMR09;
    }

    public void setZWMR09(String ZWMR09) {
        this.ZWMR09 = ZWMR09;
    }
}

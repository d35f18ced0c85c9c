/*
 * Carries a masterkey value and a fixed target string on top of the fields inherited from
 * PropertyBaseListRequest.
 */
package cn.renvetia.model.protocol.property;

public class PropertyMeterReadingRequest extends PropertyBaseListRequest {
    /**
     * Every instance starts with this literal, and only setTarget changes it.
     */
    private String target = "getMeterReadingManualMeterDatas";
    private String masterkey;

    public String getMasterkey() {
        return masterkey;
    }

    public void setMasterkey(String masterkey) {
        this.masterkey = masterkey;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}

package cn.renvetia.model.protocol.property;

/**
 * The last reading of the meter box whose code was scanned.
 */
public class PropertyMeterBoxOldDataRequest extends PropertyBaseRequest {

    private String target = "getMeterBoxOldDatas";
    private String id;

    public String getTarget() {
        return target;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

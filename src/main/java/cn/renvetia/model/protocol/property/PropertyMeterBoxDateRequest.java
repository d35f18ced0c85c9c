package cn.renvetia.model.protocol.property;

/**
 * The months that have meter readings, for the meter box centre.
 */
public class PropertyMeterBoxDateRequest extends PropertyBaseListRequest {

    private String target = "getMeterBoxDateDatas";

    public String getTarget() {
        return target;
    }
}

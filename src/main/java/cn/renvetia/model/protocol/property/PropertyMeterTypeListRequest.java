package cn.renvetia.model.protocol.property;

/**
 * The meter types (water, electricity ...) offered on the meter reading screen.
 */
public class PropertyMeterTypeListRequest extends PropertyBaseListRequest {

    private String target = "getMeterTypeListDatas";

    public String getTarget() {
        return target;
    }
}

package cn.renvetia.model.protocol.property;

/**
 * Figures of the property home (lease rates, areas, contracts of the month and year).
 */
public class PropertyMainRequest extends PropertyBaseRequest {

    private String target = "getPropertyMainDatas";

    public String getTarget() {
        return target;
    }
}

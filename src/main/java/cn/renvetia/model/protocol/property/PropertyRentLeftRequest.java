package cn.renvetia.model.protocol.property;

/**
 * The park areas with their lease figures, left column of rent control.
 */
public class PropertyRentLeftRequest extends PropertyBaseListRequest {

    private String target = "getRentAreaList";

    public String getTarget() {
        return target;
    }
}

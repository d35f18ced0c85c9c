package cn.renvetia.model.protocol.property;

/**
 * The park's buildings, one tab each on the property contract screens.
 */
public class PropertyBuildingListRequest extends PropertyBaseListRequest {

    private String target = "getBuildingListDatas";

    public String getTarget() {
        return target;
    }
}

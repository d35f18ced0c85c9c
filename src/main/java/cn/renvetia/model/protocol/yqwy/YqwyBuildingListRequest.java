package cn.renvetia.model.protocol.yqwy;

/**
 * The park's buildings, one tab each on the eco-property contract screens.
 */
public class YqwyBuildingListRequest extends YqwyBaseListRequest {

    private String target = "getBuildingListDatas";

    public String getTarget() {
        return target;
    }
}

package cn.renvetia.model.protocol.asset;

/**
 * List of asset types for the asset information screen.
 */
public class AssetTypeListRequest extends AssetBaseListRequest {

    private String target = "getAssetTypeListDatas";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}

package cn.renvetia.model.protocol.asset;

/**
 * Paged list of assets whose check is due.
 */
public class AssetWarningRequest extends AssetBaseListRequest {

    private String target = "getAssetWarningDatas";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}

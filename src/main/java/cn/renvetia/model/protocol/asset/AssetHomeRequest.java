package cn.renvetia.model.protocol.asset;

/**
 * Asset home totals (yearly new, scrapped, repaired and checked, and the total).
 */
public class AssetHomeRequest extends AssetBaseRequest {

    private String target = "getAssetHomeDatas";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}

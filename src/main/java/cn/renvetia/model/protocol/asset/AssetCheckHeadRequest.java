package cn.renvetia.model.protocol.asset;

/**
 * Summary of this year's asset checks (total, done, rate).
 */
public class AssetCheckHeadRequest extends AssetBaseRequest {

    private String target = "getAssetCheckHeadDatas";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}

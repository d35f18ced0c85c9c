/*
 * Paged asset request whose target defaults to the check-list operation name. setTarget can
 * replace it before the request is sent.
 */
package cn.renvetia.model.protocol.asset;

/**
 * Paged list of asset check records.
 */
public class AssetCheckListRequest extends AssetBaseListRequest {

    private String target = "getAssetCheckListDatas";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}

/*
 * Paged asset request whose target defaults to the repair-list operation name. setTarget can
 * replace it before the request is sent.
 */
package cn.renvetia.model.protocol.asset;

/**
 * Paged list of asset repair records.
 */
public class AssetRepairListRequest extends AssetBaseListRequest {

    private String target = "getAssetRepairListDatas";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}

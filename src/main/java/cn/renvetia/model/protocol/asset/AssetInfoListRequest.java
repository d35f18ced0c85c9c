/*
 * Paged list request whose target defaults to "getAssetInformationDatas", with isfixed and
 * assettype left null until set.
 */
package cn.renvetia.model.protocol.asset;

public class AssetInfoListRequest extends AssetBaseListRequest {
    /**
     * Each new instance starts with this value; setTarget replaces it for that instance only.
     */
    private String target = "getAssetInformationDatas";
    private String isfixed;
    private String assettype;

    public String getAssettype() {
        return assettype;
    }

    public String getIsfixed() {
        return isfixed;
    }

    public String getTarget() {
        return target;
    }

    public void setAssettype(String assettype) {
        this.assettype = assettype;
    }

    public void setIsfixed(String isfixed) {
        this.isfixed = isfixed;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
